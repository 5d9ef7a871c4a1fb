package io.github.quanovik.fabric.cauldronbrew.recipe;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

/**
 * A kind of brew. While it runs, ActiveCauldronRecipe calls its hooks; by default they do nothing.
 */
public abstract class AbstractCauldronRecipe {
    private final class_2960 identifier;
    /**
     * Length of one brew in ticks; PotionBrewingRecipe passes 400.
     */
    private final int ticksToComplete;

    protected AbstractCauldronRecipe(class_2960 identifier, int ticksToComplete) {
        this.identifier = identifier;
        this.ticksToComplete = ticksToComplete;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public int getTicksToComplete() {
        return ticksToComplete;
    }

    /**
     * Whether this recipe can start brewing in a cauldron in this state.
     */
    public abstract boolean matches(CauldronState state);

    public void onBrewTick(CauldronState state) {
    }

    public void onBrewEnd(CauldronState state) {
    }

    public void onItemAdded(class_1799 stack, CauldronState state) {
    }

    /**
     * Called when ingredients are taken out; PotionBrewingRecipe clears the running recipe here.
     */
    public void onItemsRemoved(CauldronState state) {
    }
}
