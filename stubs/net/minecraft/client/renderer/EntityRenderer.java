// Stand-in for Minecraft's EntityRenderer: the camera roll, private as in the game.
package net.minecraft.client.renderer;

public class EntityRenderer {
    private float camRoll;
    private float prevCamRoll;
}
