// Stand-in for Minecraft's SimpleRegistry: keeps its entries in order of registration.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.Iterator;
import java.util.Optional;

public class class_2370<T> extends class_2385<T> {
    private final BiMap<class_2960, T> entries = HashBiMap.create();

    /**
     * Assigns no raw ids, unlike Minecraft's registry, which numbers each entry.
     */
    @Override public <V extends T> V method_10272(class_2960 id, V entry) {
        entries.put(id, entry);
        return entry;
    }

    @Override public class_2960 method_10221(T entry) { return entries.inverse().get(entry); }
    @Override public T method_10223(class_2960 id) { return entries.get(id); }
    @Override public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
    @Override public Iterator<T> iterator() { return entries.values().iterator(); }
}
