// Stand-in for Minecraft's ModifiableAttributeInstance; the stand-in has no modifiers.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private double base;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.base = attribute.func_111110_b();
    }

    @Override
    public void func_111128_a(double base) { this.base = base; }

    @Override
    public double func_111126_e() { return base; }
}
