// Stand-in for blaze3d's GlStateManager: draws nothing, records each call it gets.
package com.mojang.blaze3d.platform;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    /**
     * Calls are appended in order and never cleared; the real class keeps no such log.
     */
    public static final List<String> calls = new ArrayList<>();

    private static void record(String call) { calls.add(call); }

    public static void pushMatrix() { record("pushMatrix"); }
    public static void popMatrix() { record("popMatrix"); }
    public static void enableTexture() { record("enableTexture"); }
    public static void enableBlend() { record("enableBlend"); }
    public static void disableBlend() { record("disableBlend"); }
    public static void scalef(float x, float y, float z) { record("scalef " + x + " " + y + " " + z); }
}
