// Stand-in for Minecraft's World: block states and block entities by position, entities, and ticking.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1863 recipeManager = new class_1863();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    /**
     * An unset position gives null in this stub, unlike Minecraft, which gives an air state.
     */
    @Override public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** A new block drops the old block's entity; a block that provides one gets a new one. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored and true is always returned; Minecraft uses the flags for
        // neighbour and client updates.
        class_2680 old = states.put(pos, state);
        if (old != null && old.method_11614() != state.method_11614()) blockEntities.remove(pos);
        if (state.method_11614() instanceof class_2343 && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = ((class_2343) state.method_11614()).method_10123(this);
            if (blockEntity != null) {
                blockEntity.method_11009(this);
                blockEntity.method_10998(pos);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    /**
     * Plays nothing here; Minecraft plays the sound.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return entities.add(entity);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<T> method_18023(class_1299<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> !e.field_5988 && e.field_5961 == type && e.method_5829().method_994(box))
                .map(e -> (T) e).filter(predicate).collect(Collectors.toList());
    }

    public class_1863 method_8433() { return recipeManager; }

    public void method_18471() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity instanceof class_3000) ((class_3000) blockEntity).method_16896();
        }
        entities.removeIf(e -> e.field_5988);
    }
}
