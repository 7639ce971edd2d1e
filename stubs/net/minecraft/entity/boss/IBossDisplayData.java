// Stand-in for Minecraft's IBossDisplayData: marks bosses.
package net.minecraft.entity.boss;

public interface IBossDisplayData {
}
