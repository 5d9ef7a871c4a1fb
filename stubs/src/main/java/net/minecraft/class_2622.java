// Stand-in for Minecraft's BlockEntityUpdateS2CPacket: a block entity's tag sent to clients.
package net.minecraft;

public class class_2622 {
    private final class_2338 pos;
    private final int blockEntityType;
    private final class_2487 tag;

    public class_2622(class_2338 pos, int blockEntityType, class_2487 tag) {
        this.pos = pos;
        this.blockEntityType = blockEntityType;
        this.tag = tag;
    }
}
