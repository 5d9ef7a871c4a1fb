/*
 * Changes how items on a campfire are drawn. field_8183 and DAMAGEABLE_BLAZE_POWDER are drawn 1.2
 * times larger, and DAMAGEABLE_BLAZE_POWDER also shrinks as its method_7919 value rises. Both
 * scale calls change the current GL matrix just before method_4009 draws the stack.
 */
package io.github.quanovik.fabric.cauldronbrew.mixin;

import com.mojang.blaze3d.platform.GlStateManager;

import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3941;
import net.minecraft.class_809;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3941.class)
public class CampfireBlockEntityRendererMixin {
    @Redirect(method = "method_17581", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/item/ItemRenderer;renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/render/model/json/ModelTransformation$Type;)V"))
    void shrinkyDink(class_918 renderer, class_1799 stack, class_809.class_811 type) {
        if (stack.method_7909() == class_1802.field_8183 || stack.method_7909() == CauldronBrewing.DAMAGEABLE_BLAZE_POWDER) {
            GlStateManager.scalef(1.2f, 1.2f, 1.2f);
        }
        if (stack.method_7909() == CauldronBrewing.DAMAGEABLE_BLAZE_POWDER) {
            // For example a method_7919 of 0 gives 21/20 = 1.05 and 11 gives 0.5, which with the
            // 1.2 above come to 1.26 and 0.6; 21 gives 0.
            float size = (21 - stack.method_7919()) / 20f;
            GlStateManager.scalef(size, size, size);
        }
        renderer.method_4009(stack, type);
    }
}
