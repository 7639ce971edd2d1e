// Stand-in for Minecraft's EntityAIVillagerMate, a villager's task.
package net.minecraft.entity.ai;

public class EntityAIVillagerMate extends EntityAIBase {
}
