/*
 * A cauldron fluid for a potion, filled and drained one level at a time with bottles. Using one of
 * three empty-bottle items at a level above 0 gives the paired filled item carrying returned and
 * lowers the level by 1. Using one of three filled items whose potion maps to this fluid raises
 * the level by 1, up to 3, and hands back the paired empty item. On the client the fluid is drawn
 * with the block/water_still sprite, tinted by color and with transparency.
 */
package io.github.quanovik.fabric.cauldronbrew.fluid;

import com.mojang.blaze3d.platform.GlStateManager;

import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;
import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.recipe.CauldronRecipeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_824;

public class PotionCauldronFluid extends CauldronFluid {
    /**
     * Stored as given; the single-potion constructors set required and returned to the same
     * potion, and the default color is taken from required.
     */
    public class_1842 required;
    /**
     * Potion written onto each filled item handed out when the cauldron is drained.
     */
    public class_1842 returned;
    public int color;
    public PotionCauldronFluid(class_2960 identifier, class_1842 required, class_1842 returned, int color) {
        super(identifier);
        this.required = required;
        this.returned = returned;
        this.color = color;
    }
    public PotionCauldronFluid(class_2960 identifier, class_1842 potion, int color) {
        this(identifier, potion, potion, color);
    }
    public PotionCauldronFluid(class_2960 identifier, class_1842 potion) {
        this(identifier, potion, potion, CauldronRecipeManager.getPotionColor(potion));
    }
    public PotionCauldronFluid(class_1842 potion) {
        // The identifier comes from class_2378.field_11143.method_10221 for the potion and the
        // color from CauldronRecipeManager.getPotionColor.
        this(class_2378.field_11143.method_10221(potion), potion, potion, CauldronRecipeManager.getPotionColor(potion));
    }
    public PotionCauldronFluid(class_1842 potion, int color) {
        this(class_2378.field_11143.method_10221(potion), potion, potion, color);
    }
    public PotionCauldronFluid(class_2960 identifier, class_1842 required, class_1842 returned) {
        this(identifier, required, returned, CauldronRecipeManager.getPotionColor(required));
    }

    @Override
    public boolean onItemUsed(CauldronState state, class_1657 player, class_1268 hand, class_1799 stack) {
        class_1792 item = stack.method_7909();
        // The items pair by position: field_8469 gives field_8574, SPLASH_BOTTLE gives field_8436
        // and field_8613 gives field_8150; the filling branch below maps them back the same way.
        if (item == class_1802.field_8469 || item == CauldronBrewing.SPLASH_BOTTLE || item == class_1802.field_8613) {
            // At level 0 nothing is taken or given, but true is still returned.
            if (state.getLevel() > 0) {
                if (!player.field_7503.field_7477) {
                    // class_1844.method_8061 puts returned onto a new stack of the paired item.
                    class_1799 itemStack = class_1844.method_8061(new class_1799(
                            item == class_1802.field_8469 ? class_1802.field_8574 :
                            item == CauldronBrewing.SPLASH_BOTTLE ? class_1802.field_8436 :
                                    class_1802.field_8150
                    ), this.returned);
                    player.method_7281(class_3468.field_15373);
                    stack.method_7934(1);
                    if (stack.method_7960()) {
                        player.method_6122(hand, itemStack);
                    } else if (!player.field_7514.method_7394(itemStack)) {
                        player.method_7328(itemStack, false);
                    } else if (player instanceof class_3222) {
                        ((class_3222) player).method_14204(player.field_7498);
                    }
                }
                state.getWorld().method_8396(null, state.getPos(), class_3417.field_14779, class_3419.field_15245, 1.0F, 1.0F);
                // The level drops by 1 on every use here, including for field_7477 players who got
                // no item.
                state.setLevel(state.getLevel() - 1);
            }
            return true;
        } else if (item == class_1802.field_8574 || item == class_1802.field_8436 || item == class_1802.field_8150) {
            // The held potion is read with method_8063 and mapped to a fluid; only a fluid equal
            // to this one by identifier is accepted, and anything else falls through to false.
            if (CauldronRecipeManager.getPotionFluid(class_1844.method_8063(stack)).equals(this)) {
                // At level 3 the item is refused but true is returned.
                if (state.getLevel() < 3) {
                    if (!player.field_7503.field_7477) {
                        class_1799 itemStack = new class_1799(
                                item == class_1802.field_8574 ? class_1802.field_8469 :
                                        item == class_1802.field_8436 ? CauldronBrewing.SPLASH_BOTTLE :
                                                class_1802.field_8613
                        );
                        player.method_7281(class_3468.field_15373);
                        // The hand slot is set to the single empty item directly, with no
                        // method_7934 call.
                        player.method_6122(hand, itemStack);
                        if (player instanceof class_3222) {
                            ((class_3222) player).method_14204(player.field_7498);
                        }
                    }
                    state.getWorld().method_8396(null, state.getPos(), class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    // For example level 2 becomes 3, and the next use then stops at the check
                    // above.
                    state.setLevel(state.getLevel() + 1);
                }
                return true;
            }
        }
        return false;
    }

    @Environment(EnvType.CLIENT)
    private static final class_2960 POTION_TEXTURE = new class_2960("block/water_still");
    @Override
    @Environment(EnvType.CLIENT)
    public class_1058 getFluidSprite(class_824 renderManager) {
        // Binds class_1059.field_5275 through renderManager.field_4347 and enables texturing
        // before the sprite for POTION_TEXTURE is looked up.
        renderManager.field_4347.method_4618(class_1059.field_5275);
        GlStateManager.enableTexture();
        return class_310.method_1551().method_1549().method_4608(POTION_TEXTURE);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int getColor() {
        return this.color;
    }
    @Override
    @Environment(EnvType.CLIENT)
    public boolean hasTransparency(CauldronState state) {
        // Unlike the base, this fluid always asks for transparency.
        return true;
    }
}
