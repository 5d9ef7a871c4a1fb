// Stand-in for Minecraft's RecipeManager: recipes by type and id, as the last (re)load left them.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private Map<class_3956<?>, Map<class_2960, class_1860<?>>> field_9023 = new HashMap<>();

    public Optional<? extends class_1860<?>> method_8130(class_2960 id) {
        return field_9023.values().stream().map(recipes -> recipes.get(id)).filter(r -> r != null).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1860<?>> Map<class_2960, T> method_17717(class_3956<T> type) {
        return (Map<class_2960, T>) (Map<?, ?>) field_9023.getOrDefault(type, Collections.emptyMap());
    }
}
