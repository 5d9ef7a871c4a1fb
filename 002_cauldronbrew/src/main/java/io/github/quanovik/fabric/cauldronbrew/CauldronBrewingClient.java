/*
 * Client entry point that registers one BrewingCauldronBlockEntityRenderer instance for the
 * BrewingCauldronBlockEntity class through Fabric's BlockEntityRendererRegistry.
 */
package io.github.quanovik.fabric.cauldronbrew;

import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;
import io.github.quanovik.fabric.cauldronbrew.client.BrewingCauldronBlockEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.render.BlockEntityRendererRegistry;

public class CauldronBrewingClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockEntityRendererRegistry.INSTANCE.register(BrewingCauldronBlockEntity.class, new BrewingCauldronBlockEntityRenderer());
    }
}
