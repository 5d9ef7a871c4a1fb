// Stand-in for Minecraft's Material and its Builder: the flags a block's material carries.
package net.minecraft;

public final class class_3614 {
    public static final class_3614 field_15953 = new class_3615(class_3620.field_16023).method_15813();

    private final class_3620 field_15944;
    private final class_3619 field_15960;
    private final boolean field_15940, field_15951, field_15912, field_15929, field_15950, field_15911, field_15939;

    public class_3614(class_3620 color, boolean liquid, boolean solid, boolean blocksMovement, boolean blocksLight,
                      boolean breakByHand, boolean burnable, boolean replaceable, class_3619 pistonBehavior) {
        this.field_15944 = color;
        this.field_15929 = liquid;
        this.field_15911 = solid;
        this.field_15940 = blocksMovement;
        this.field_15939 = blocksLight;
        this.field_15912 = breakByHand;
        this.field_15951 = burnable;
        this.field_15950 = replaceable;
        this.field_15960 = pistonBehavior;
    }

    public boolean method_15797() { return field_15929; }
    public boolean method_15799() { return field_15911; }
    public boolean method_15801() { return field_15940; }
    public boolean method_15804() { return field_15939; }
    public boolean method_15805() { return field_15912; }
    public boolean method_15802() { return field_15951; }
    public boolean method_15800() { return field_15950; }
    public class_3619 method_15798() { return field_15960; }
    public class_3620 method_15803() { return field_15944; }

    /**
     * Unlike Minecraft's builder, which also has setters for them, this one always leaves piston
     * behavior, light blocking and breaking by hand (field_15968, field_15962, field_15966) at
     * their defaults for every material it builds.
     */
    public static class class_3615 {
        private class_3619 field_15968 = class_3619.field_15974;
        private boolean field_15969 = true;
        private boolean field_15967;
        private boolean field_15966 = true;
        private boolean field_15965;
        private boolean field_15964;
        private boolean field_15963 = true;
        private final class_3620 field_15961;
        private boolean field_15962 = true;

        public class_3615(class_3620 color) { this.field_15961 = color; }

        public class_3615 method_15810() { field_15965 = true; return this; }
        public class_3615 method_15806() { field_15963 = false; return this; }
        public class_3615 method_15811() { field_15969 = false; return this; }
        public class_3615 method_15815() { field_15964 = true; return this; }

        public class_3614 method_15813() {
            return new class_3614(field_15961, field_15965, field_15963, field_15969, field_15962, field_15966, field_15967, field_15964, field_15968);
        }
    }
}
