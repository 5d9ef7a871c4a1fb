/*
 * Base type for a fluid held in a brewing cauldron, identified by a class_2960 that also decides
 * equality and the string form. The defaults do no tick work, give luminance 0, handle no item,
 * use white, are opaque and do no custom rendering. Subclasses override what they need and must
 * supply a sprite. Members marked @Environment(EnvType.CLIENT) are for the client side only.
 */
package io.github.quanovik.fabric.cauldronbrew.fluid;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_824;

public abstract class CauldronFluid {
    public final class_2960 identifier;

    public CauldronFluid(class_2960 identifier) {
        this.identifier = identifier;
    }

    public class_2960 getIdentifier() {
        return this.identifier;
    }

    public void tick(CauldronState state) {
        // NO-OP
    }
    public int getLuminance(int level) {
        return 0;
    }

    /**
     * Returns true when this fluid handled the held item; the base handles none.
     */
    public boolean onItemUsed(CauldronState state, class_1657 player, class_1268 hand, class_1799 stack) {
        return false;
    }

    @Environment(EnvType.CLIENT)
    public abstract class_1058 getFluidSprite(class_824 renderManager);

    @Environment(EnvType.CLIENT)
    public int getColor() {
        // White, so a tint built from this color leaves the sprite as it is.
        return 0xffffff;
    }

    @Environment(EnvType.CLIENT)
    public boolean hasTransparency(CauldronState state) {
        return false;
    }

    @Environment(EnvType.CLIENT)
    public boolean renderFluid(BrewingCauldronBlockEntity blockEntity, double x, double y, double z, float partialTicks, int destroyStage, class_824 renderManager) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Fluids are equal when their identifiers match, whatever their subclass or other fields.
        return (other instanceof CauldronFluid) && ((CauldronFluid) other).getIdentifier().equals(getIdentifier());
    }

    @Override
    public String toString() {
        return getIdentifier().toString();
    }
}
