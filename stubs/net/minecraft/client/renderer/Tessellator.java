// Stand-in for Minecraft's Tessellator: records each draw's vertices with the colour they had.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    /** Each draw: its vertices as x, y, z, u, v, rgb. */
    public final List<List<double[]>> draws = new ArrayList<List<double[]>>();
    private final List<double[]> vertices = new ArrayList<double[]>();
    private int color = 0xFFFFFF;

    public void func_78376_a(int r, int g, int b) {
        color = r << 16 | g << 8 | b;
    }

    public void func_78382_b() {
        vertices.clear();
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices.add(new double[] {x, y, z, u, v, color});
    }

    public int func_78381_a() {
        draws.add(new ArrayList<double[]>(vertices));
        vertices.clear();
        return 0;
    }
}
