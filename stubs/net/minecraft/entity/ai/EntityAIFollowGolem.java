// Stand-in for Minecraft's EntityAIFollowGolem, a villager's task.
package net.minecraft.entity.ai;

public class EntityAIFollowGolem extends EntityAIBase {
}
