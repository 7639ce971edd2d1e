// Stand-in for Minecraft's TextureManager: records each texture bound, and those not on the classpath.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    public final List<ResourceLocation> missing = new ArrayList<ResourceLocation>();

    public void func_110577_a(ResourceLocation texture) {
        bound.add(texture);
        if (TextureManager.class.getClassLoader().getResource(texture.assetPath()) == null) missing.add(texture);
    }
}
