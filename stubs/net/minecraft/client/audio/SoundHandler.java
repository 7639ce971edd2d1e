// Stand-in for Minecraft's SoundHandler: records sounds played and stopped, and the volumes it read.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<ISound> playing = new ArrayList<ISound>();
    public final List<ISound> stopped = new ArrayList<ISound>();
    public final List<Float> volumes = new ArrayList<Float>();

    public void func_147682_a(ISound sound) {
        playing.add(sound);
    }

    public void func_147683_b(ISound sound) {
        playing.remove(sound);
        stopped.add(sound);
    }

    /** Each tick a moving sound updates, then its volume and pitch are read; a done one ends. */
    public void func_73660_a() {
        for (ISound sound : new ArrayList<ISound>(playing)) {
            if (sound instanceof MovingSound) ((MovingSound) sound).func_73660_a();
            volumes.add(sound.func_147653_e());
            sound.func_147655_f();
            if (sound instanceof MovingSound && ((MovingSound) sound).func_147667_k()) playing.remove(sound);
        }
    }
}
