// Stand-in for Minecraft's BlockEntityRenderDispatcher: renderers by block entity class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_824 {
    public static final class_824 field_4346 = new class_824();
    public final class_1060 field_4347 = new class_1060();
    private final Map<Class<?>, class_827<?>> renderers = new HashMap<>();

    public <T extends class_2586> void register(Class<T> type, class_827<? super T> renderer) {
        renderer.method_3568(this);
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_827<T> method_3553(T blockEntity) {
        // Exact class only; Minecraft's lookup also tries superclasses.
        return (class_827<T>) renderers.get(blockEntity.getClass());
    }
}
