/*
 * Tracks one brewing run of a recipe in a cauldron: update counts down the remaining ticks and
 * hands each tick and the end to the recipe, and toNBT and fromNBT save and restore the recipe
 * identifier and remaining ticks.
 */
package io.github.quanovik.fabric.cauldronbrew.recipe;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;

import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class ActiveCauldronRecipe {
    public final AbstractCauldronRecipe recipe;
    /**
     * Starts at the recipe's duration and reaches -1 once the run has ended.
     */
    public int ticksUntilComplete;
    public Random random = new Random();
    public class_1799 lastIngredient = null;
    public ActiveCauldronRecipe(AbstractCauldronRecipe recipe) {
        this.recipe = recipe;
        this.ticksUntilComplete = recipe.getTicksToComplete();
    }

    /**
     * The post-decrement means a duration of 3 gives onBrewTick on three updates and onBrewEnd on
     * the fourth, leaving -1, so a later update only clears the recipe and never repeats
     * onBrewEnd.
     */
    public void update(CauldronState state) {
        if (ticksUntilComplete < 0) {
            if (state.getWorld().field_9236) return;
            state.setRecipe(null);
        } else if (ticksUntilComplete-- == 0) {
            recipe.onBrewEnd(state);
            if (state.getWorld().field_9236) return;
            state.setRecipe(null);
        } else {
            recipe.onBrewTick(state);
        }
    }

    public void onItemAdded(class_1799 stack, CauldronState state) {
        // Each added stack overwrites the previous one.
        lastIngredient = stack;
        recipe.onItemAdded(stack, state);
    }

    public void onItemsRemoved(CauldronState state) {
        recipe.onItemsRemoved(state);
    }

    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        tag.method_10569("ticksLeft", ticksUntilComplete);
        tag.method_10582("recipe", recipe.getIdentifier().toString());
        return tag;
    }

    public static ActiveCauldronRecipe fromNBT(class_2487 tag) {
        // A saved identifier that names no recipe in RECIPES loads as no recipe.
        AbstractCauldronRecipe saved = CauldronRecipeManager.RECIPES.get(new class_2960(tag.method_10558("recipe")));
        if (saved == null) return null;
        ActiveCauldronRecipe recipe = new ActiveCauldronRecipe(saved);
        // Replaces the full duration set by the constructor, so a loaded run resumes with its
        // saved remaining ticks.
        recipe.ticksUntilComplete = tag.method_10550("ticksLeft");
        return recipe;
    }
}
