// Stand-in for Minecraft's ServerChunkManager: keeps the positions marked to be sent to clients.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3215 {
    public final List<class_2338> markedForUpdate = new ArrayList<>();

    public void method_14128(class_2338 pos) { markedForUpdate.add(pos); }
}
