// Stand-in for Minecraft's EntityLiving: name tag, AI task list, navigation and equipment.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    private final EntityMoveHelper moveHelper = new EntityMoveHelper();
    private final PathNavigate navigator = new PathNavigate();
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(10, "");
        field_70180_af.func_75682_a(11, (byte) 0);
    }

    public void func_94058_c(String name) { field_70180_af.func_75692_b(10, name); }

    public String func_94057_bL() { return field_70180_af.func_75681_e(10); }

    public boolean func_94056_bM() { return func_94057_bL().length() > 0; }

    public EntityMoveHelper func_70605_aq() { return moveHelper; }

    public PathNavigate func_70661_as() { return navigator; }

    /** A living entity's own move speed is its forward input too. */
    @Override
    public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        field_70701_bs = speed;
    }

    public boolean func_110167_bD() { return false; }

    public Entity func_110166_bE() { return null; }

    protected boolean func_70692_ba() { return true; }

    protected boolean func_70650_aV() { return false; }

    public boolean func_82171_bF() { return false; }

    /**
     * Empty here; the game removes a non-persistent entity that is far from players.
     */
    protected void func_70623_bb() {
    }

    protected String func_70639_aQ() { return null; }

    /** What a player's right click does; nothing, unless the entity says otherwise. */
    protected boolean func_70085_c(EntityPlayer player) { return false; }

    public boolean func_98052_bS() { return false; }

    @Override
    public ItemStack func_70694_bm() { return equipment[0]; }

    @Override
    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }

    @Override
    public ItemStack func_130225_q(int slot) { return equipment[slot + 1]; }

    @Override
    public ItemStack[] func_70035_c() { return equipment; }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        // The game also saves equipment, drop chances, loot pickup, name visibility and the leash.
        super.func_70014_b(tag);
        tag.func_74778_a("CustomName", func_94057_bL());
        tag.func_74757_a("PersistenceRequired", field_98038_p);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        if (tag.func_74764_b("CustomName")) func_94058_c(tag.func_74779_i("CustomName"));
        field_98038_p = tag.func_74767_n("PersistenceRequired");
    }
}
