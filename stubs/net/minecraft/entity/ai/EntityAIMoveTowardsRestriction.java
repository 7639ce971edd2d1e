// Stand-in for Minecraft's EntityAIMoveTowardsRestriction, a villager's task.
package net.minecraft.entity.ai;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
}
