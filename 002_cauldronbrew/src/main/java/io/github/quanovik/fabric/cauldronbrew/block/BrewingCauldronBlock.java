/*
 * Defines a block with a block entity for brewing in a cauldron. Its state carries a LUMINANCE
 * property from 0 to 15, and that value is also the light the block gives off. A use of the block
 * is passed to the BrewingCauldronBlockEntity at its position. The method given the class_2275
 * state copies that cauldron's level into the entity's CauldronState as WATER.
 */
package io.github.quanovik.fabric.cauldronbrew.block;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.recipe.CauldronRecipeManager;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3965;

public class BrewingCauldronBlock extends class_2248 implements class_2343 {
    /**
     * The property is added in method_9515 and read back in method_9593, so the block's light is
     * whatever value is set here.
     */
    public static final class_2758 LUMINANCE = class_2758.method_11867("luminance", 0, 15);

    public BrewingCauldronBlock(class_2248.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LUMINANCE);
    }

    @Override
    public class_2586 method_10123(class_1922 view) {
        return new BrewingCauldronBlockEntity();
    }

    @Override
    public int method_9593(class_2680 state) {
        return state.method_11654(LUMINANCE);
    }

    @Override
    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2586 blockEntity = world.method_8321(pos);
        // A missing block entity, or one of another type, gives false and the use is not claimed;
        // otherwise the result of activate decides.
        return blockEntity instanceof BrewingCauldronBlockEntity && ((BrewingCauldronBlockEntity) blockEntity).activate(state, world, pos, player, hand, hit);
    }

    /**
     * Called with the vanilla cauldron's state when this block replaces it: its water is kept.
     */
    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 neighborPos, boolean moved) {
        class_2586 blockEntity = world.method_8321(pos);
        // Copies nothing unless the given state's block is a class_2275 and the new block entity
        // is already in place at pos.
        if (state.method_11614() instanceof class_2275 && blockEntity instanceof BrewingCauldronBlockEntity) {
            int level = state.method_11654(class_2275.field_10745);
            // A level of 0 leaves the new entity as it is, so an empty cauldron stays empty; a
            // level of 2 gives WATER at level 2, as the blaze powder test checks.
            if (level > 0) {
                CauldronState cauldron = ((BrewingCauldronBlockEntity) blockEntity).state;
                cauldron.setFluid(CauldronRecipeManager.Fluid.WATER);
                cauldron.setLevel(level);
            }
        }
    }
}
