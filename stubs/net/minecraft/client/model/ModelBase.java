// Stand-in for Minecraft's ModelBase: a model renders its parts and poses them first.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Entity entity) {
    }
}
