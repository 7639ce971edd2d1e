// Stand-in for Minecraft's client: the local player, its world and screen, settings, textures and sounds.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public int field_71443_c = 854, field_71440_d = 480;
    public boolean field_71415_G = true;
    private final SoundHandler soundHandler = new SoundHandler();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** One client tick: the world's entities, the local player among them, then the sounds. */
    public void func_71407_l() {
        field_71441_e.updateEntities();
        soundHandler.func_73660_a();
    }
}
