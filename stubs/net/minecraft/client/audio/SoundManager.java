// Stand-in for Minecraft's SoundManager of an older version: its pool of sound files.
package net.minecraft.client.audio;

public class SoundManager {
    public final SoundPool field_77379_b = new SoundPool();
}
