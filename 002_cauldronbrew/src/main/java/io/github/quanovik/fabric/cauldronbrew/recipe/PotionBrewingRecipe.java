/*
 * matches and onBrewEnd both use findIngredient, which builds a stack from the potion of the
 * cauldron's PotionCauldronFluid. findIngredient returns the first ingredient that
 * class_1845.method_8072 accepts with that stack. When the brew ends the ingredient is looked up
 * again and removed, and the fluid becomes the potion of the class_1845.method_8078 result, at the
 * same level. Removing items clears the running recipe.
 */
package io.github.quanovik.fabric.cauldronbrew.recipe;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.fluid.PotionCauldronFluid;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_2960;

/**
 * Brews by the game's own brewing rules: the cauldron's potion and one of its ingredients give the
 * potion a brewing stand would make, at the same level, after the brewing stand's 400 ticks.
 */
public class PotionBrewingRecipe extends AbstractCauldronRecipe {
    public PotionBrewingRecipe(class_2960 identifier) {
        super(identifier, 400);
    }

    private static class_1799 potionStack(CauldronState state) {
        return class_1844.method_8061(new class_1799(class_1802.field_8574), ((PotionCauldronFluid) state.getFluid()).required);
    }

    private static class_1799 findIngredient(CauldronState state) {
        // The instanceof check has to come first, since potionStack casts the fluid; an empty
        // cauldron never matches.
        if (!(state.getFluid() instanceof PotionCauldronFluid) || state.getLevel() <= 0) return null;
        class_1799 potion = potionStack(state);
        for (class_1799 ingredient : state.getIngredients()) {
            if (class_1845.method_8072(potion, ingredient)) return ingredient;
        }
        return null;
    }

    @Override
    public boolean matches(CauldronState state) {
        return findIngredient(state) != null;
    }

    @Override
    public void onBrewEnd(CauldronState state) {
        class_1799 ingredient = findIngredient(state);
        // The ingredients may have changed while the brew ran; when none matches any longer, the
        // brew ends and nothing changes.
        if (ingredient == null) return;
        class_1799 result = class_1845.method_8078(ingredient, potionStack(state));
        state.affectIngredients(ingredients -> ingredients.remove(ingredient));
        state.setFluid(CauldronRecipeManager.getPotionFluid(class_1844.method_8063(result)));
    }

    @Override
    public void onItemsRemoved(CauldronState state) {
        // Clears the recipe on any removal, even if an ingredient that matches is still left.
        state.setRecipe(null);
    }
}
