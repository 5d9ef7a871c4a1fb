// Stand-in for Minecraft's SetDamageLootFunction.
package net.minecraft;

/**
 * Only stores the range; damages no stack.
 */
public class class_149 implements class_117 {
    public final class_61 field_1120;

    private class_149(class_61 durabilityRange) { this.field_1120 = durabilityRange; }

    public static class_117.class_118 method_633(class_61 durabilityRange) { return () -> new class_149(durabilityRange); }
}
