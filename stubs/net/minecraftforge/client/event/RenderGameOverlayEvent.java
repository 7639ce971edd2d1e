// Stand-in for Forge's RenderGameOverlayEvent: posted around each element of the in-game overlay.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public final ElementType type;

    public enum ElementType {
        ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT
    }

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type) {
            super(type);
        }
    }
}
