// Stand-in for Minecraft's EntityMoveHelper: keeps the place asked for; the stand-in walks nowhere.
package net.minecraft.entity.ai;

public class EntityMoveHelper {
    public double[] target;

    public void func_75642_a(double x, double y, double z, double speed) {
        target = new double[] {x, y, z, speed};
    }

    public void func_75641_c() {
    }
}
