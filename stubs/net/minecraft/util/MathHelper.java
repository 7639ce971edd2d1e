// Stand-in for Minecraft's MathHelper.
package net.minecraft.util;

public class MathHelper {
    public static int func_76141_d(float value) { return (int) Math.floor(value); }
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
    public static int func_76143_f(double value) { return (int) Math.ceil(value); }
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }
    /**
     * Exact; Minecraft's cos and sin use a lookup table.
     */
    public static float func_76134_b(float rad) { return (float) Math.cos(rad); }
    public static float func_76126_a(float rad) { return (float) Math.sin(rad); }
}
