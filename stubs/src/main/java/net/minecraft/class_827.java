// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft;

public abstract class class_827<T extends class_2586> {
    protected class_824 field_4367;

    public void method_3568(class_824 renderManager) { field_4367 = renderManager; }

    public void method_3569(T blockEntity, double x, double y, double z, float partialTicks, int destroyStage) {
    }
}
