// Stand-in for Minecraft's EntityAIBase; the stand-in runs no AI, it keeps the task list.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
}
