// Stand-in for Minecraft's RenderLiving: a living entity's model, turned to its yaw, with its texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import org.lwjgl.opengl.GL11;

public abstract class RenderLiving extends Render {
    protected final ModelBase field_77045_g;
    protected final float shadowSize;

    public RenderLiving(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.shadowSize = shadowSize;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        func_110777_b(entity);
        // Passes zero limb swing, age and head angles; the game computes these from the entity.
        field_77045_g.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
