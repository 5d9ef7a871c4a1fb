// Stand-in for Minecraft's CampfireBlockEntityRenderer: draws each item on the campfire.
package net.minecraft;

import com.mojang.blaze3d.platform.GlStateManager;

public class class_3941 extends class_827<class_3924> {
    /**
     * Ignores x, y and z, which Minecraft's renderer uses to place each item.
     */
    public void method_17581(class_3924 campfire, double x, double y, double z, float partialTicks, int destroyStage) {
        for (class_1799 stack : campfire.method_17505()) {
            if (stack.method_7960()) continue;
            GlStateManager.pushMatrix();
            class_310.method_1551().method_1480().method_4009(stack, class_809.class_811.field_4319);
            GlStateManager.popMatrix();
        }
    }
}
