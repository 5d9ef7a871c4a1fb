/*
 * Per-cauldron state kept on a block entity: level, fluid, active recipe and ingredient stacks,
 * with world and position read from the block entity. Each setter calls markAndUpdate, and so does
 * affectIngredients after its action, so changes must go through them to reach that call.
 */
package io.github.quanovik.fabric.cauldronbrew;

import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;
import io.github.quanovik.fabric.cauldronbrew.fluid.CauldronFluid;
import io.github.quanovik.fabric.cauldronbrew.recipe.ActiveCauldronRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

/**
 * What one brewing cauldron holds. Every change is saved and sent through the block entity.
 */
public class CauldronState {
    private final BrewingCauldronBlockEntity blockEntity;
    /**
     * A new state starts at level 0 with no fluid or recipe. setLevel checks no range.
     */
    private int level = 0;
    private CauldronFluid fluid = null;
    private ActiveCauldronRecipe recipe = null;
    private final List<class_1799> ingredients = new ArrayList<>();

    public CauldronState(BrewingCauldronBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public class_1937 getWorld() {
        return blockEntity.method_10997();
    }

    public class_2338 getPos() {
        return blockEntity.method_11016();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // markAndUpdate runs on every call, even when the value is unchanged.
        this.level = level;
        blockEntity.markAndUpdate();
    }

    public CauldronFluid getFluid() {
        return fluid;
    }

    public void setFluid(CauldronFluid fluid) {
        this.fluid = fluid;
        blockEntity.markAndUpdate();
    }

    public ActiveCauldronRecipe getRecipe() {
        return recipe;
    }

    public void setRecipe(ActiveCauldronRecipe recipe) {
        this.recipe = recipe;
        blockEntity.markAndUpdate();
    }

    /**
     * Read-only; change the ingredients through affectIngredients.
     */
    public List<class_1799> getIngredients() {
        // The view is backed by the live list, so later changes made through affectIngredients
        // show in it.
        return Collections.unmodifiableList(ingredients);
    }

    public void affectIngredients(Consumer<List<class_1799>> action) {
        // The action edits the real list. markAndUpdate runs once after the action returns, and is
        // skipped if it throws.
        action.accept(ingredients);
        blockEntity.markAndUpdate();
    }
}
