/*
 * Draws a brewing cauldron's fluid on the client, using the fluid and level held in the block
 * entity's CauldronState. A fluid can draw itself through renderFluid. Otherwise the fluid's
 * sprite, tinted with its colour, goes into four vertices at the surface height in the class_289
 * buffer. Blending is switched on only for fluids that report transparency for this state.
 */
package io.github.quanovik.fabric.cauldronbrew.client;

import com.mojang.blaze3d.platform.GlStateManager;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;
import io.github.quanovik.fabric.cauldronbrew.fluid.CauldronFluid;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_827;

/**
 * Draws the cauldron's fluid as one flat square at the height of its level, unless the fluid draws itself.
 */
@Environment(EnvType.CLIENT)
public class BrewingCauldronBlockEntityRenderer extends class_827<BrewingCauldronBlockEntity> {
    @Override
    public void method_3569(BrewingCauldronBlockEntity blockEntity, double x, double y, double z, float partialTicks, int destroyStage) {
        CauldronState state = blockEntity.state;
        CauldronFluid fluid = state.getFluid();
        // Returns with nothing drawn when there is no fluid, the level is 0 or below, or
        // renderFluid returns true; because of the short-circuit, renderFluid is never asked at
        // level 0.
        if (fluid == null || state.getLevel() <= 0 || fluid.renderFluid(blockEntity, x, y, z, partialTicks, destroyStage, field_4367)) return;
        class_1058 sprite = fluid.getFluidSprite(field_4367);
        int color = fluid.getColor();
        // Splits a 0xRRGGBB colour into floats from 0 to 1; for example 0xFF8000 gives r = 1, g ≈
        // 0.50 and b = 0, while alpha is written as 1 on every vertex.
        float r = (color >> 16 & 255) / 255F, g = (color >> 8 & 255) / 255F, b = (color & 255) / 255F;
        // As the vanilla cauldron: the surface is 6 + 3 * level pixels up, inside 2-pixel walls.
        double height = y + (6 + 3 * state.getLevel()) / 16.0, min = 2 / 16.0, max = 14 / 16.0;
        boolean blend = fluid.hasTransparency(state);
        // Blend is turned off again below only if it was turned on here, so a fluid without
        // transparency leaves the blend state untouched.
        if (blend) GlStateManager.enableBlend();
        class_287 buffer = class_289.method_1348().method_1349();
        buffer.method_1328(7, class_290.field_1575);
        // The four corners go round the square from (min, min) to (max, min), each with the
        // matching u and v bounds of the sprite, so the whole sprite covers the 12-pixel opening;
        // at level 3 they sit at y + 15/16.
        buffer.method_1315(x + min, height, z + min).method_1312(sprite.method_4594(), sprite.method_4593()).method_1336(r, g, b, 1F).method_1344();
        buffer.method_1315(x + min, height, z + max).method_1312(sprite.method_4594(), sprite.method_4575()).method_1336(r, g, b, 1F).method_1344();
        buffer.method_1315(x + max, height, z + max).method_1312(sprite.method_4577(), sprite.method_4575()).method_1336(r, g, b, 1F).method_1344();
        buffer.method_1315(x + max, height, z + min).method_1312(sprite.method_4577(), sprite.method_4593()).method_1336(r, g, b, 1F).method_1344();
        // The vertices are sent by this call, so blending must stay on until after it.
        class_289.method_1348().method_1350();
        if (blend) GlStateManager.disableBlend();
    }
}
