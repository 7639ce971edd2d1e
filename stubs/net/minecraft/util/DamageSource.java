// Stand-in for Minecraft's DamageSource: a damage type and, for some, the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    private final String type;

    public DamageSource(String type) {
        this.type = type;
    }

    public String func_76355_l() { return type; }

    /** The entity that dealt the blow. */
    public Entity func_76364_f() { return null; }

    /** The entity to blame. */
    public Entity func_76346_g() { return null; }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }
}
