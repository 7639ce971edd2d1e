// Stand-in for Minecraft's EntityVillager: a merchant with recipes and villager AI.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollowGolem;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIVillagerMate;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable implements IMerchant {
    // no initializers: entityInit may set these before they would run
    private MerchantRecipeList buyingList;
    private EntityPlayer buyingPlayer;

    public EntityVillager(World world) {
        super(world);
        // Only four tasks; the game's constructor adds more, such as swimming and trading.
        field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity());
        field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction());
        field_70714_bg.func_75776_a(6, new EntityAIVillagerMate());
        field_70714_bg.func_75776_a(7, new EntityAIFollowGolem());
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(16, 0);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    public EntityVillager func_90012_b(EntityAgeable mate) {
        return new EntityVillager(field_70170_p);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return func_90012_b(mate);
    }

    @Override
    public void func_70932_a_(EntityPlayer player) { buyingPlayer = player; }

    @Override
    public EntityPlayer func_70931_l_() { return buyingPlayer; }

    /**
     * Gives null until recipes are set; the game builds a default list when it has none.
     */
    @Override
    public MerchantRecipeList func_70934_b(EntityPlayer player) { return buyingList; }

    @Override
    public void func_70930_a(MerchantRecipeList recipes) { buyingList = recipes; }

    /**
     * Does nothing; the game counts the trade's use.
     */
    @Override
    public void func_70933_a(MerchantRecipe recipe) {
    }

    @Override
    public void func_110297_a_(ItemStack stack) {
    }
}
