// Stand-in for LWJGL's GL11: no OpenGL here; each call is recorded as text.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    public static final int GL_BLEND = 3042;
    /**
     * Real GL11 has no such list and needs a current OpenGL context.
     */
    public static final List<String> calls = new ArrayList<String>();

    public static void glEnable(int cap) { calls.add("glEnable " + cap); }
    public static void glPushMatrix() { calls.add("glPushMatrix"); }
    public static void glPopMatrix() { calls.add("glPopMatrix"); }
    public static void glTranslatef(float x, float y, float z) { calls.add("glTranslatef " + x + " " + y + " " + z); }
    public static void glRotatef(float angle, float x, float y, float z) { calls.add("glRotatef " + angle + " " + x + " " + y + " " + z); }
}
