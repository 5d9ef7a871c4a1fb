/*
 * Entry point of the cauldron brewing mod. The block, block entity type and items are built when
 * the class loads. onInitialize queues them in three registries under the cauldronbrew namespace
 * and registers them all. It then stores the potion brewing recipe and calls getPotionFluid for
 * every potion in class_2378.field_11143.
 */
package io.github.quanovik.fabric.cauldronbrew;

import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlock;
import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;
import io.github.quanovik.fabric.cauldronbrew.recipe.CauldronRecipeManager;
import io.github.quanovik.fabric.cauldronbrew.recipe.PotionBrewingRecipe;
import io.github.quanovik.fabric.potatocore.RegistryProfile;
import io.github.quanovik.fabric.potatocore.item.StaticItem;

import kotlin.Unit;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

public class CauldronBrewing implements ModInitializer {
    public static final String MODID = "cauldronbrew";

    public static final BrewingCauldronBlock BREWING_CAULDRON = new BrewingCauldronBlock(class_2248.class_2251.method_9637(class_3614.field_15953));
    /**
     * Built from the constructor reference and the single block it accepts, BREWING_CAULDRON.
     */
    public static final class_2591<BrewingCauldronBlockEntity> CAULDRON_BLOCK_ENTITY = class_2591.class_2592.method_20528(BrewingCauldronBlockEntity::new, BREWING_CAULDRON).method_11034(null);
    public static final class_1792 SPLASH_BOTTLE = new StaticItem(class_1761.field_7924);
    // 20 uses; the campfire draws it smaller as it is used up
    public static final class_1792 DAMAGEABLE_BLAZE_POWDER = new class_1792(new class_1792.class_1793().method_7895(20).method_7892(class_1761.field_7924));

    @Override
    public void onInitialize() {
        // The lambdas return Unit.INSTANCE because the Kotlin callback expects a Unit result when
        // called from Java.
        RegistryProfile.INSTANCE.register(class_2378.field_11146, MODID, dsl -> {
            dsl.named(BREWING_CAULDRON, "brewing_cauldron");
            return Unit.INSTANCE;
        });
        RegistryProfile.INSTANCE.register(class_2378.field_11142, MODID, dsl -> {
            // The block item shares the id brewing_cauldron with the block and the block entity
            // type, each in its own registry.
            dsl.named(new class_1747(BREWING_CAULDRON, new class_1792.class_1793().method_7892(class_1761.field_7924)), "brewing_cauldron");
            dsl.named(SPLASH_BOTTLE, "splash_bottle");
            dsl.named(DAMAGEABLE_BLAZE_POWDER, "damageable_blaze_powder");
            return Unit.INSTANCE;
        });
        RegistryProfile.INSTANCE.register(class_2378.field_11137, MODID, dsl -> {
            dsl.named(CAULDRON_BLOCK_ENTITY, "brewing_cauldron");
            return Unit.INSTANCE;
        });
        // Must follow the three register calls, because only registerAll puts the queued objects
        // in the registries.
        RegistryProfile.INSTANCE.registerAll();
        PotionBrewingRecipe brewing = new PotionBrewingRecipe(new class_2960(MODID, "potion_brewing"));
        // The recipe is stored under its own identifier, cauldronbrew:potion_brewing.
        CauldronRecipeManager.RECIPES.put(brewing.getIdentifier(), brewing);
        // Runs after registerAll; the value getPotionFluid returns is not kept here.
        for (class_1842 potion : class_2378.field_11143) CauldronRecipeManager.getPotionFluid(potion);
    }
}
