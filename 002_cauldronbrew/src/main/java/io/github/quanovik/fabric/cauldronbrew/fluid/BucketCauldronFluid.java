/*
 * Lets a player scoop a cauldron fluid out into the bucket item held in full_bucket. When the held
 * item is class_1802.field_8550 and the cauldron is at level 3, the player gets a new full_bucket
 * stack, a statistic is recorded, a sound plays and the cauldron is emptied.
 */
package io.github.quanovik.fabric.cauldronbrew.fluid;

import io.github.quanovik.fabric.cauldronbrew.CauldronState;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public abstract class BucketCauldronFluid extends CauldronFluid {
    /**
     * Each hand-out builds a new stack of one from this item.
     */
    public class_1792 full_bucket;
    public BucketCauldronFluid(class_2960 identifier, class_1792 full_bucket) {
        super(identifier);
        this.full_bucket = full_bucket;
    }

    @Override
    public boolean onItemUsed(CauldronState state, class_1657 player, class_1268 hand, class_1799 stack) {
        if (stack.method_7909() == class_1802.field_8550) {
            // Only a level of exactly 3 is scooped; below that the call still returns true, so the
            // use counts as handled but nothing changes.
            if (state.getLevel() == 3) {
                // Players with field_7477 set keep their held item and get no bucket, yet the
                // cauldron still empties below.
                if (!player.field_7503.field_7477) {
                    stack.method_7934(1);
                    // A used-up stack is replaced in the hand by the bucket; otherwise the bucket
                    // goes to the inventory, and is dropped with method_7328 when method_7394
                    // returns false.
                    if (stack.method_7960()) {
                        player.method_6122(hand, new class_1799(this.full_bucket));
                    } else if (!player.field_7514.method_7394(new class_1799(this.full_bucket))) {
                        player.method_7328(new class_1799(this.full_bucket), false);
                    }

                }
                player.method_7281(class_3468.field_15373);
                // The level goes to 0 and the fluid to null together, so the cauldron keeps
                // neither.
                state.setLevel(0);
                state.setFluid(null);
                state.getWorld().method_8396(null, state.getPos(), class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
            }
            return true;
        }
        return false;
    }
}
