// Stand-in for Minecraft's PathNavigate: keeps the place asked for; the stand-in finds no path.
package net.minecraft.pathfinding;

public class PathNavigate {
    public double[] target;

    public boolean func_75492_a(double x, double y, double z, double speed) {
        target = new double[] {x, y, z, speed};
        return true;
    }
}
