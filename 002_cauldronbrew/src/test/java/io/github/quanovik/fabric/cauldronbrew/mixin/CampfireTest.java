/*
 * Tests the campfire mixins by calling their hook methods directly against a test world with a
 * class_3922 at POS. use runs the activate hook with a new CallbackInfoReturnable and checks that
 * cancelling and returning true go together. The tests cover placing blaze powder on a lit
 * campfire and taking it back by sneaking, and the cases that leave the campfire's own use
 * running. They also cover the cooking and smoke hooks and the scale used to draw items.
 */
package io.github.quanovik.fabric.cauldronbrew.mixin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;
import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class CampfireTest {
    static final class_2338 POS = new class_2338(3, 64, 3);
    static final class_1268 HAND = class_1268.field_5808;
    class_3218 world = new class_3218();
    class_3222 player = new class_3222(world);
    class_3922 campfire = new class_3922(null);
    class_3924 campfireEntity;

    @BeforeEach
    void placeCampfire() {
        // Runs before each test, so registered items such as DAMAGEABLE_BLAZE_POWDER exist before
        // the campfire is used.
        new CauldronBrewing().onInitialize();
        world.method_8501(POS, campfire.method_9564());
        campfireEntity = (class_3924) world.method_8321(POS);
    }

    /** Uses the held stack on the campfire through the mixin, as the woven activate would; true when it cancelled the original. */
    boolean use(class_1799 stack, class_2680 state) {
        player.method_6122(HAND, stack);
        CallbackInfoReturnable<Boolean> ci = new CallbackInfoReturnable<>();
        new CampfireBlockMixin().activate(state, world, POS, player, HAND, new class_3965(POS), ci);
        // A cancelled call must return true, and a call that is not cancelled must not return
        // true.
        assertEquals(ci.isCancelled(), Boolean.TRUE.equals(ci.getReturnValue()));
        return ci.isCancelled();
    }

    @Test
    void aLitCampfireHoldsBlazePowderAndSneakingTakesItOff() {
        class_1799 powder = new class_1799(class_1802.field_8183, 5);
        // One of the five powders goes into slot 0, and the player's field_17486 stat counts 1.
        assertTrue(use(powder, campfire.method_9564()));
        assertEquals(4, powder.method_7947());
        assertSame(class_1802.field_8183, campfireEntity.method_17505().get(0).method_7909());
        assertEquals(1, player.stats.get(class_3468.field_17486));
        // With field_7477 set, the damageable stack keeps its count of 1 yet is still placed, in
        // slot 1.
        player.field_7503.field_7477 = true;
        class_1799 damageable = new class_1799(CauldronBrewing.DAMAGEABLE_BLAZE_POWDER);
        assertTrue(use(damageable, campfire.method_9564()));
        assertEquals(1, damageable.method_7947());
        assertSame(CauldronBrewing.DAMAGEABLE_BLAZE_POWDER, campfireEntity.method_17505().get(1).method_7909());

        player.method_5660(true);
        // Sneaking with an empty hand empties every slot and drops both items as two item entities
        // just above the campfire.
        assertTrue(use(class_1799.field_8037, campfire.method_9564()));
        assertTrue(campfireEntity.method_17505().stream().allMatch(class_1799::method_7960));
        assertEquals(2, world.method_18023(class_1299.field_6052, new class_238(3, 64, 3, 4, 66, 4), e -> true).size());
    }

    @Test
    void theOriginalUseGoesOnForAnUnlitCampfireAnotherItemOrTheClient() {
        // An unlit state with field_17352 false, an item other than powder, and a client world
        // each leave the original use running.
        assertFalse(use(new class_1799(class_1802.field_8183), campfire.method_9564().method_11657(class_3922.field_17352, false)));
        assertFalse(use(new class_1799(class_1802.field_8479), campfire.method_9564()));
        class_1937 client = new class_1937(true);
        client.method_8501(POS, campfire.method_9564());
        player.method_6122(HAND, new class_1799(class_1802.field_8183));
        CallbackInfoReturnable<Boolean> ci = new CallbackInfoReturnable<>();
        new CampfireBlockMixin().activate(campfire.method_9564(), client, POS, player, HAND, new class_3965(POS), ci);
        assertFalse(ci.isCancelled());
    }

    @Test
    void blazePowderNeverCooksNorSmokes() throws Exception {
        class_2371<class_1799> items = campfireEntity.method_17505();
        items.set(0, new class_1799(class_1802.field_8183));
        items.set(1, new class_1799(CauldronBrewing.DAMAGEABLE_BLAZE_POWDER));
        items.set(2, new class_1799(class_1802.field_8479));
        // Reads the entity's private cooking-time array by reflection and sets the same array into
        // the mixin's shadow field, so the mixin writes the entity's own times.
        Field times = class_3924.class.getDeclaredField("field_17384");
        times.setAccessible(true);
        int[] cookingTimes = (int[]) times.get(campfireEntity);
        Arrays.fill(cookingTimes, 5);
        CampfireBlockEntityMixin mixin = new CampfireBlockEntityMixin();
        Field shadow = CampfireBlockEntityMixin.class.getDeclaredField("field_17384");
        shadow.setAccessible(true);
        shadow.set(mixin, cookingTimes);
        // whatsCooking returns each stack unchanged; it sets the time to -2 for the two powder
        // slots and leaves 5 for the others.
        for (int i = 0; i < 3; i++) assertSame(items.get(i), mixin.whatsCooking(items, i));
        assertArrayEquals(new int[]{-2, -2, 5, 5}, cookingTimes);
        // noSmokingArea is true for both powders and for the empty slot 3, and false for
        // field_8479.
        assertTrue(mixin.noSmokingArea(items.get(0)));
        assertTrue(mixin.noSmokingArea(items.get(1)));
        assertFalse(mixin.noSmokingArea(items.get(2)));
        assertTrue(mixin.noSmokingArea(items.get(3)));
    }

    @Test
    void blazePowderIsDrawnLargerAndDamageableShrinksAsItIsUsed() {
        class_918 renderer = class_310.method_1551().method_1480();
        class_1799 damaged = new class_1799(CauldronBrewing.DAMAGEABLE_BLAZE_POWDER);
        damaged.method_7974(11);
        GlStateManager.calls.clear();
        CampfireBlockEntityRendererMixin mixin = new CampfireBlockEntityRendererMixin();
        // Each call records its scale in GlStateManager.calls: 1.2 for both powders, damaged or
        // not, and 0.5 for another item.
        mixin.shrinkyDink(renderer, new class_1799(class_1802.field_8183), class_809.class_811.field_4319);
        mixin.shrinkyDink(renderer, damaged, class_809.class_811.field_4319);
        mixin.shrinkyDink(renderer, new class_1799(class_1802.field_8479), class_809.class_811.field_4319);
        assertEquals(Arrays.asList("scalef 1.2 1.2 1.2", "scalef 1.2 1.2 1.2", "scalef 0.5 0.5 0.5"), GlStateManager.calls);
        // The damaged stack itself must reach the renderer, second to last in its drawn list.
        assertSame(damaged, renderer.drawn.get(renderer.drawn.size() - 2));
    }
}
