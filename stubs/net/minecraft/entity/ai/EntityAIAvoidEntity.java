// Stand-in for Minecraft's EntityAIAvoidEntity, a villager's task.
package net.minecraft.entity.ai;

public class EntityAIAvoidEntity extends EntityAIBase {
}
