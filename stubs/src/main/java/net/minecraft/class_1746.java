// Stand-in for Minecraft's BannerItem.
package net.minecraft;

public class class_1746 extends class_1747 {
    public class_1746(class_2248 block, class_1793 settings) {
        super(block, settings);
    }
}
