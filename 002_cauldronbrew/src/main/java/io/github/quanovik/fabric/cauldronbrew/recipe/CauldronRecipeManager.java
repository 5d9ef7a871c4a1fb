/*
 * Holds the shared registries of brewing recipes and cauldron fluids as static maps filled while
 * the game runs. getPotionFluid creates potion fluids on first request and keeps one per potion
 * id, so fluids can be compared by identity. getRecipeToUse returns the first recipe in RECIPES
 * whose matches accepts the state, or null when none does.
 */
package io.github.quanovik.fabric.cauldronbrew.recipe;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.fluid.CauldronFluid;
import io.github.quanovik.fabric.cauldronbrew.fluid.PotionCauldronFluid;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class CauldronRecipeManager {
    /**
     * A LinkedHashMap, so recipes are tried in the order they were put in and the earlier one wins
     * when two match.
     */
    public static final Map<class_2960, AbstractCauldronRecipe> RECIPES = new LinkedHashMap<>();
    public static final Map<class_2960, CauldronFluid> FLUIDS = new HashMap<>();

    public static class Fluid {
        /**
         * Made through getPotionFluid, so WATER is the same instance that later calls for this
         * potion return.
         */
        public static final CauldronFluid WATER = getPotionFluid(class_1847.field_8991);
    }

    /**
     * Each potion has one fluid, registered under the potion's id the first time it is asked for.
     */
    public static CauldronFluid getPotionFluid(class_1842 potion) {
        return FLUIDS.computeIfAbsent(class_2378.field_11143.method_10221(potion), id -> new PotionCauldronFluid(potion));
    }

    public static int getPotionColor(class_1842 potion) {
        return class_1844.method_8062(potion);
    }

    public static AbstractCauldronRecipe getRecipeToUse(CauldronState state) {
        for (AbstractCauldronRecipe recipe : RECIPES.values()) {
            if (recipe.matches(state)) return recipe;
        }
        return null;
    }
}
