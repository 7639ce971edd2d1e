// Stand-in for Minecraft's EntityLivingBase: health, attributes, death, walking and looking.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
    public float field_70701_bs, field_70702_br;
    public float field_70747_aH = 0.02F;
    public float field_70761_aq;
    public float field_70721_aZ, field_70722_aY;
    /** Kept from despawning; the game keeps it on EntityLiving, the code reaches it from here. */
    public boolean field_98038_p;
    protected boolean field_70703_bu;
    private float aiMoveSpeed;
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();

    /** Attributes come after entityInit, then full health. */
    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_75682_a(6, 1.0F);
        field_70180_af.func_75682_a(7, 0);
        field_70180_af.func_75682_a(8, (byte) 0);
        field_70180_af.func_75682_a(9, (byte) 0);
    }

    protected void func_110147_ax() {
        for (IAttribute attribute : new IAttribute[] {SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111263_d}) {
            attributes.put(attribute, new ModifiableAttributeInstance(attribute));
        }
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float func_110143_aJ() {
        return field_70180_af.func_111145_d(6);
    }

    public void func_70606_j(float health) {
        field_70180_af.func_75692_b(6, Math.max(0.0F, Math.min(health, func_110138_aP())));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0) func_70606_j(func_110143_aJ() + amount);
    }

    /** The server lowers health; at none the entity dies. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The game also applies hurt cooldown, armour, knockback and the attack and hurt events;
        // here the damage comes straight off health.
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0) return false;
        func_70606_j(func_110143_aJ() - amount);
        if (func_110143_aJ() <= 0) func_70645_a(source);
        return true;
    }

    /** Posts LivingDeathEvent and leaves the world; the stand-in has no death animation. */
    public void func_70645_a(DamageSource source) {
        // Unlike the game, a cancelled event does not stop the death, no drops fall and the entity
        // leaves at once.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        func_70106_y();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
        // The game also damps the strafe and forward inputs by 0.98 each tick and waits out a jump
        // cooldown.
        if (field_70703_bu && field_70122_E) func_70664_aZ();
        if (field_70154_o == null) func_70612_e(field_70702_br, field_70701_bs);
        if (!field_70170_p.field_72995_K) {
            for (Object other : field_70170_p.func_72872_a(Entity.class, field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D))) {
                if (other != this && ((Entity) other).func_70104_M()) func_82167_n((Entity) other);
            }
        }
    }

    protected void func_70664_aZ() {
        // The game adds jump boost, a sprint push forward and the jump event.
        field_70181_x = 0.42D;
    }

    /** Input turns into motion along the yaw, then the move, gravity and friction. */
    public void func_70612_e(float strafe, float forward) {
        float speed = field_70122_E ? func_70689_ay() : field_70747_aH;
        float input = (float) Math.sqrt(strafe * strafe + forward * forward);
        if (input >= 0.01F) {
            float scale = speed / Math.max(1.0F, input);
            double yaw = Math.toRadians(field_70177_z);
            field_70159_w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * scale;
            field_70179_y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * scale;
        }
        if (func_70617_f_()) field_70143_R = 0.0F;
        // On the ground the game uses the block's slipperiness times 0.91 (0.546 for most blocks)
        // and scales speed by it; here the ground friction is a flat 0.6.
        float friction = field_70122_E ? 0.6F : 0.91F;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    public boolean func_70617_f_() { return false; }

    @Override
    public boolean func_70104_M() { return !field_70128_L; }

    public void func_70659_e(float speed) { aiMoveSpeed = speed; }

    public float func_70689_ay() { return aiMoveSpeed; }

    public void func_70653_a(Entity attacker, float strength, double x, double z) {
        if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
        double length = Math.max(Math.sqrt(x * x + z * z), 0.0001D);
        field_70159_w = field_70159_w / 2.0D - x / length * 0.4D;
        field_70179_y = field_70179_y / 2.0D - z / length * 0.4D;
        field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + 0.4D);
    }

    protected void func_82167_n(Entity other) {
        other.func_70108_f(this);
    }

    /** Called on a rider as it gets off: it is set down on top of its mount. */
    public void func_110145_l(Entity mount) {
        // The game first looks for a free spot beside the mount; here the entity goes straight on
        // top.
        func_70012_b(mount.field_70165_t, mount.field_70121_D.field_72337_e, mount.field_70161_v, field_70177_z, field_70125_A);
    }

    /** A living rider that gets off sets itself down by its mount. */
    @Override
    public void func_70078_a(Entity mount) {
        if (mount == null && field_70154_o != null) func_110145_l(field_70154_o);
        super.func_70078_a(mount);
    }

    public boolean func_70648_aU() { return false; }

    public ItemStack func_70694_bm() { return null; }

    public void func_70062_b(int slot, ItemStack stack) {
    }

    public ItemStack func_130225_q(int slot) { return null; }

    public ItemStack[] func_70035_c() { return new ItemStack[0]; }

    protected String func_70621_aR() { return "game.neutral.hurt"; }

    /**
     * Fixed here; the game varies the pitch at random around 1.0.
     */
    protected float func_70647_i() { return 1.0F; }

    protected void func_145780_a(int x, int y, int z, Block block) {
    }

    @Override
    public float func_70047_e() { return field_70131_O * 0.85F; }

    public Vec3 func_70666_h(float partialTicks) {
        return Vec3.func_72443_a(field_70169_q + (field_70165_t - field_70169_q) * partialTicks, field_70167_r + (field_70163_u - field_70167_r) * partialTicks,
                field_70166_s + (field_70161_v - field_70166_s) * partialTicks);
    }

    public Vec3 func_70676_i(float partialTicks) {
        // Partial ticks are ignored; below 1, the game blends from last tick's angles.
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 func_70040_Z() { return func_70676_i(1.0F); }

    public MovingObjectPosition func_70614_a(double distance, float partialTicks) {
        Vec3 from = func_70666_h(partialTicks), look = func_70676_i(partialTicks);
        return field_70170_p.func_72933_a(from, from.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance));
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        // The game also saves hurt and death times, absorption, attributes and potion effects.
        tag.func_74776_a("HealF", func_110143_aJ());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("HealF")) func_70606_j(tag.func_74760_g("HealF"));
    }
}
