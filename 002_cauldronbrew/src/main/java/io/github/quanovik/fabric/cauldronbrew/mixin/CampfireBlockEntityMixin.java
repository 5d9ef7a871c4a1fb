/*
 * Makes the campfire block entity hold field_8183 and DAMAGEABLE_BLAZE_POWDER stacks without
 * cooking them or giving off smoke. One redirect hooks the list reads in updateItemsBeingCooked,
 * the other the isEmpty checks in spawnSmokeParticles.
 */
package io.github.quanovik.fabric.cauldronbrew.mixin;

import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_3924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Keeps the field_8183 item and DAMAGEABLE_BLAZE_POWDER on a campfire from cooking or smoking.
 */
@Mixin(class_3924.class)
public class CampfireBlockEntityMixin {
    @Shadow
    private int[] field_17384;

    @Redirect(method = "updateItemsBeingCooked", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/DefaultedList;get(I)Ljava/lang/Object;"))
    Object whatsCooking(class_2371<class_1799> list, int index) {
        class_1799 stack = list.get(index);
        if (stack.method_7909() == class_1802.field_8183 || stack.method_7909() == CauldronBrewing.DAMAGEABLE_BLAZE_POWDER) {
            // The entry is reset on every read, before the rest of the update uses that slot, so
            // it cannot build up across updates.
            this.field_17384[index] = -2; // not cooked
        }
        return stack;
    }

    @Redirect(method = "spawnSmokeParticles", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isEmpty()Z"))
    boolean noSmokingArea(class_1799 stack) {
        // Reporting these stacks as empty makes the smoke code treat their slot like a vacant one.
        if (stack.method_7909() == class_1802.field_8183 || stack.method_7909() == CauldronBrewing.DAMAGEABLE_BLAZE_POWDER) return true;
        return stack.method_7960();
    }
}
