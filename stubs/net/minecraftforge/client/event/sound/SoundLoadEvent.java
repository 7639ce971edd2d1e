// Stand-in for Forge's SoundLoadEvent of an older version: the sound manager being set up.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.SoundManager;

public class SoundLoadEvent extends Event {
    public final SoundManager manager;

    public SoundLoadEvent(SoundManager manager) {
        this.manager = manager;
    }
}
