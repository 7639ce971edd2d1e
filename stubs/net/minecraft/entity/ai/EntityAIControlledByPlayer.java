// Stand-in for Minecraft's EntityAIControlledByPlayer, a ridden entity's task.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIControlledByPlayer extends EntityAIBase {
    public final EntityLiving entity;
    public final float maxSpeed;

    public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) {
        this.entity = entity;
        this.maxSpeed = maxSpeed;
    }
}
