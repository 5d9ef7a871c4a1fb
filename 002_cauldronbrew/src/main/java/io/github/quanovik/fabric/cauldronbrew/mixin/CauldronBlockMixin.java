/*
 * Turns a cauldron into BREWING_CAULDRON when a player uses field_8183 on it, inside the
 * cauldron's activate before the original code. It places the default state, calls method_9612 on
 * the new block with the old blockState, plays field_14833 at volume 0.25 and returns true.
 */
package io.github.quanovik.fabric.cauldronbrew.mixin;

import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2275.class)
public class CauldronBlockMixin {
    /**
     * With the trigger item the original activate is cancelled, so it never runs on the old
     * blockState.
     */
    @Inject(method = "activate", at = @At("HEAD"), cancellable = true)
    public void activate(class_2680 blockState, class_1937 world, class_2338 blockPos, class_1657 player, class_1268 hand, class_3965 blockHitResult, CallbackInfoReturnable ci) {
        class_1799 stack = player.method_5998(hand);
        // Any other held item leaves the original activate to run unchanged; unlike the campfire
        // hook, there is no check on world.field_9236 here.
        if (stack.method_7909() == class_1802.field_8183) {
            world.method_8501(blockPos, CauldronBrewing.BREWING_CAULDRON.method_9564());
            // The old blockState is passed rather than the newly placed one, with null for the two
            // middle arguments and false.
            CauldronBrewing.BREWING_CAULDRON.method_9612(blockState, world, blockPos, null, null, false);
            world.method_8396(null, blockPos, class_3417.field_14833, class_3419.field_15245, 0.25f, 1.0f);
            // The held stack is not reduced, so field_8183 stays with the player.
            ci.setReturnValue(true);
        }
    }
}
