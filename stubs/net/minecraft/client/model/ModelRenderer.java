// Stand-in for Minecraft's ModelRenderer: a part's boxes and angles; records each render with its angles.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78795_f, field_78796_g, field_78808_h;
    public float field_78800_c, field_78797_d, field_78798_e;
    public boolean field_78809_i;
    public final List<float[]> boxes = new ArrayList<float[]>();
    public final List<ModelRenderer> children = new ArrayList<ModelRenderer>();
    /** The x, y and z angles of each render. */
    public final List<float[]> renders = new ArrayList<float[]>();

    /**
     * The arguments are ignored here; the game keeps the texture offset and adds the part to the
     * model.
     */
    public ModelRenderer(ModelBase model, int textureU, int textureV) {
    }

    public ModelRenderer(ModelBase model) {
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes.add(new float[] {x, y, z, width, height, depth});
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /**
     * The size is ignored here, unlike in the game.
     */
    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public void func_78785_a(float scale) {
        renders.add(new float[] {field_78795_f, field_78796_g, field_78808_h});
        for (ModelRenderer child : children) child.func_78785_a(scale);
    }
}
