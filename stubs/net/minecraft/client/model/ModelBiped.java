// Stand-in for Minecraft's ModelBiped: a head and a body.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public final ModelRenderer head = new ModelRenderer(this, 0, 0).func_78789_a(-4, -8, -4, 8, 8, 8);
    public final ModelRenderer body = new ModelRenderer(this, 16, 16).func_78789_a(-4, 0, -2, 8, 12, 4);

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);
        // Unlike the game's biped, no arms, legs or headwear are rendered.
        head.func_78785_a(scale);
        body.func_78785_a(scale);
    }
}
