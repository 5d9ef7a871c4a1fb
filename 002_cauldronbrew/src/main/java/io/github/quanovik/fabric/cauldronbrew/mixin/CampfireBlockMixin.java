/*
 * Intercepts the campfire's activate before the original, only when world.field_9236 is false and
 * field_17352 is true in the block state. A held trigger item is passed to method_17503 with 0; on
 * success the field_17486 statistic is recorded and the call returns true. A sneaking empty hand
 * calls method_17506 and also returns true. In every other case the original activate runs.
 */
package io.github.quanovik.fabric.cauldronbrew.mixin;

import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3468;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets a lit campfire take the field_8183 item or DAMAGEABLE_BLAZE_POWDER. An empty hand with
 * method_5715 true calls method_17506 on it.
 */
@Mixin(class_3922.class)
public class CampfireBlockMixin {
    @Inject(method = "activate", at = @At("HEAD"), cancellable = true)
    public void activate(class_2680 blockState, class_1937 world, class_2338 blockPos, class_1657 player, class_1268 hand, class_3965 blockHitResult, CallbackInfoReturnable ci) {
        if (!world.field_9236 && blockState.method_11654(class_3922.field_17352)) {
            class_1799 item = player.method_5998(hand);
            if (item.method_7909() == class_1802.field_8183 || item.method_7909() == CauldronBrewing.DAMAGEABLE_BLAZE_POWDER) {
                class_2586 blockEntity = world.method_8321(blockPos);
                if (blockEntity instanceof class_3924) {
                    class_3924 campfireBlockEntity = (class_3924) blockEntity;
                    // Players with field_7477 set hand over a method_7972 copy, so their held
                    // stack is left alone; other players pass the held stack itself.
                    if (campfireBlockEntity.method_17503(player.field_7503.field_7477 ? item.method_7972() : item, 0)) {
                        player.method_7281(class_3468.field_17486);
                        ci.setReturnValue(true);
                        // When method_17503 returns false nothing is cancelled and the original
                        // activate runs.
                        ci.cancel();
                    }
                }
            } else if (item.method_7960() && player.method_5715()) {
                class_2586 blockEntity = world.method_8321(blockPos);
                if (blockEntity instanceof class_3924) {
                    class_3924 campfireBlockEntity = (class_3924) blockEntity;
                    // Once the block entity is a class_3924, the call returns true whatever
                    // method_17506 does.
                    campfireBlockEntity.method_17506();
                    ci.setReturnValue(true);
                    ci.cancel();
                }
            }
        }
    }
}
