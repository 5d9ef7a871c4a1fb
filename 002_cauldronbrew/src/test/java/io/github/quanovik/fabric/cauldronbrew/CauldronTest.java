/*
 * Tests the brewing cauldron from start to finish in a test world: a class_3218 with one
 * class_3222 and a BREWING_CAULDRON at POS, made fresh before each test. Held stacks are used
 * through the block state as the game would use them. Item entities are dropped onto the cauldron,
 * and the world is ticked so the block entity takes them in and brews. Fluids are compared by
 * identity, since getPotionFluid keeps one per potion. The save test removes fluids registered
 * after setup to show they are rebuilt from saved ids.
 */
package io.github.quanovik.fabric.cauldronbrew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;
import io.github.quanovik.fabric.cauldronbrew.fluid.BucketCauldronFluid;
import io.github.quanovik.fabric.cauldronbrew.fluid.CauldronFluid;
import io.github.quanovik.fabric.cauldronbrew.mixin.CauldronBlockMixin;
import io.github.quanovik.fabric.cauldronbrew.recipe.CauldronRecipeManager;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class CauldronTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_1268 HAND = class_1268.field_5808;
    static final CauldronFluid WATER = CauldronRecipeManager.Fluid.WATER;
    /**
     * FLUIDS keys right after initialization, so the save test can remove fluids that tests
     * created later.
     */
    static Set<class_2960> fluidsAtStart;
    class_3218 world;
    class_3222 player;
    BrewingCauldronBlockEntity cauldron;

    /**
     * A one-per-stack item implementing class_1768, used to check that WATER removes the colour
     * tag from such an item.
     */
    static class DyedArmor extends class_1792 implements class_1768 {
        DyedArmor() { super(new class_1792.class_1793().method_7889(1)); }
    }

    @BeforeAll
    static void initialize() {
        new CauldronBrewing().onInitialize();
        // Taken once for the class, since FLUIDS is static and initialize runs only once before
        // all tests.
        fluidsAtStart = new HashSet<>(CauldronRecipeManager.FLUIDS.keySet());
    }

    @BeforeEach
    void placeCauldron() {
        world = new class_3218();
        player = new class_3222(world);
        world.method_8501(POS, CauldronBrewing.BREWING_CAULDRON.method_9564());
        // The cast fails the test if placing the block did not create a
        // BrewingCauldronBlockEntity.
        cauldron = (BrewingCauldronBlockEntity) world.method_8321(POS);
    }

    static class_1799 potion(class_1792 item, class_1842 potion) {
        return class_1844.method_8061(new class_1799(item), potion);
    }

    static CauldronFluid fluidOf(class_1842 potion) {
        return CauldronRecipeManager.getPotionFluid(potion);
    }

    /** The player uses the stack on the cauldron, as the game calls the block. */
    boolean use(class_1799 stack) {
        player.method_6122(HAND, stack);
        // Goes through the block state's method_11629 rather than calling activate directly, so
        // the path from block to block entity is covered.
        return world.method_8320(POS).method_11629(world, player, HAND, new class_3965(POS));
    }

    void fill(CauldronFluid fluid, int level) {
        cauldron.state.setFluid(fluid);
        cauldron.state.setLevel(level);
    }

    void throwIn(class_1792 item, int count) {
        // Spawns the stack at 0.5, 64.2, 0.5, just above the middle of the cauldron at POS, where
        // a world tick lets the cauldron take it in.
        world.method_8649(new class_1542(world, 0.5, 64.2, 0.5, new class_1799(item, count)));
    }

    @Test
    void blazePowderOnACauldronMakesABrewingCauldronKeepingItsWater() {
        class_2275 vanilla = new class_2275(null);
        class_2680 old = vanilla.method_9564().method_11657(class_2275.field_10745, 2);
        world.method_8501(POS, old);
        class_1799 powder = new class_1799(class_1802.field_8183);
        player.method_6122(HAND, powder);
        CallbackInfoReturnable<Boolean> ci = new CallbackInfoReturnable<>();
        // Calls the mixin hook directly with the class_2275 state at level 2; afterwards the block
        // must be BREWING_CAULDRON, holding WATER at level 2.
        new CauldronBlockMixin().activate(old, world, POS, player, HAND, new class_3965(POS), ci);
        assertEquals(Boolean.TRUE, ci.getReturnValue()); // the game's own use does not run on the old state
        assertSame(CauldronBrewing.BREWING_CAULDRON, world.method_8320(POS).method_11614());
        BrewingCauldronBlockEntity brewing = (BrewingCauldronBlockEntity) world.method_8321(POS);
        assertEquals(2, brewing.state.getLevel());
        assertSame(WATER, brewing.state.getFluid());
        assertEquals(1, player.method_5998(HAND).method_7947());
    }

    @Test
    void bucketsFillAndEmptyWater() {
        // A field_8705 stack fills an empty cauldron to level 3 with WATER and is swapped for
        // field_8550; field_8550 on that full cauldron empties it and gives field_8705 back.
        assertTrue(use(new class_1799(class_1802.field_8705)));
        assertEquals(3, cauldron.state.getLevel());
        assertSame(WATER, cauldron.state.getFluid());
        assertSame(class_1802.field_8550, player.method_5998(HAND).method_7909());
        assertTrue(use(new class_1799(class_1802.field_8550)));
        assertEquals(0, cauldron.state.getLevel());
        assertNull(cauldron.state.getFluid());
        assertSame(class_1802.field_8705, player.method_5998(HAND).method_7909());
        // creative keeps the water bucket; a bucket on a part-full cauldron is claimed but changes nothing
        player.field_7503.field_7477 = true;
        assertTrue(use(new class_1799(class_1802.field_8705)));
        assertSame(class_1802.field_8705, player.method_5998(HAND).method_7909());
        player.field_7503.field_7477 = false;
        cauldron.state.setLevel(2);
        assertTrue(use(new class_1799(class_1802.field_8550)));
        assertEquals(2, cauldron.state.getLevel());
        assertSame(class_1802.field_8550, player.method_5998(HAND).method_7909());
    }

    @Test
    void aBucketFluidEmptiesIntoItsBucket() {
        // A BucketCauldronFluid whose bucket item is field_8183; emptying it with field_8550 must
        // hand back that item, and getFluidSprite is overridden only to return null.
        fill(new BucketCauldronFluid(new class_2960("test", "lava"), class_1802.field_8183) {
            @Override public class_1058 getFluidSprite(class_824 renderManager) { return null; }
        }, 3);
        assertTrue(use(new class_1799(class_1802.field_8550)));
        assertEquals(0, cauldron.state.getLevel());
        assertNull(cauldron.state.getFluid());
        assertSame(class_1802.field_8183, player.method_5998(HAND).method_7909());
    }

    @Test
    void potionsArePouredInAndBottledOut() {
        // Each potion item pours in one level and leaves its own empty item: field_8436 leaves
        // SPLASH_BOTTLE, field_8150 leaves field_8613, and field_8574 leaves field_8469.
        assertTrue(use(potion(class_1802.field_8436, class_1847.field_8999)));
        assertEquals(fluidOf(class_1847.field_8999), cauldron.state.getFluid());
        assertEquals(1, cauldron.state.getLevel());
        assertSame(CauldronBrewing.SPLASH_BOTTLE, player.method_5998(HAND).method_7909());
        assertTrue(use(potion(class_1802.field_8150, class_1847.field_8999)));
        assertSame(class_1802.field_8613, player.method_5998(HAND).method_7909());
        assertTrue(use(potion(class_1802.field_8574, class_1847.field_8999)));
        assertSame(class_1802.field_8469, player.method_5998(HAND).method_7909());
        assertEquals(3, cauldron.state.getLevel());
        // At level 3 another pour of the same potion is still claimed, but the level stays 3.
        assertTrue(use(potion(class_1802.field_8574, class_1847.field_8999)));
        assertEquals(3, cauldron.state.getLevel());
        // A potion that differs from the cauldron's fluid is refused, so use returns false.
        assertFalse(use(potion(class_1802.field_8574, class_1847.field_9005)));

        // Filling back out reverses each swap and takes one level each time, keeping the potion of
        // the fluid.
        assertTrue(use(new class_1799(CauldronBrewing.SPLASH_BOTTLE)));
        assertSame(class_1802.field_8436, player.method_5998(HAND).method_7909());
        assertSame(class_1847.field_8999, class_1844.method_8063(player.method_5998(HAND)));
        assertTrue(use(new class_1799(class_1802.field_8613)));
        assertSame(class_1802.field_8150, player.method_5998(HAND).method_7909());
        // From a stack of 2 field_8469 one is used; the hand still holds the other, so the filled
        // field_8574 lands in inventory slot 0.
        assertTrue(use(new class_1799(class_1802.field_8469, 2)));
        assertEquals(0, cauldron.state.getLevel());
        assertEquals(1, player.method_5998(HAND).method_7947());
        assertSame(class_1802.field_8574, player.field_7514.field_7547.get(0).method_7909());
    }

    @Test
    void waterWashesDyeBannerPatternsAndShulkerColour() {
        fill(WATER, 3);
        class_1799 armor = new class_1799(new DyedArmor());
        armor.method_7911("display").method_10569("color", 0xFF0000);
        // Each washed item costs one level: the armor takes it from 3 to 2, the banner from 2 to
        // 1, and the box from 1 to 0.
        assertTrue(use(armor));
        assertFalse(armor.method_7941("display").method_10545("color"));
        assertEquals(2, cauldron.state.getLevel());

        class_1799 banner = new class_1799(new class_1746(new class_2248(null), new class_1792.class_1793()));
        class_2499 patterns = new class_2499();
        patterns.add(new class_2487());
        patterns.add(new class_2487());
        banner.method_7911("BlockEntityTag").method_10566("Patterns", patterns);
        assertTrue(use(banner));
        // The banner had two pattern entries, and class_2573.method_10910 must now count 1.
        assertEquals(1, class_2573.method_10910(player.method_5998(HAND)));
        assertEquals(1, cauldron.state.getLevel());

        class_1799 box = new class_1799(new class_1747(new class_2480("red"), new class_1792.class_1793()));
        box.method_7948().method_10582("CustomName", "loot");
        assertTrue(use(box));
        // The coloured box becomes field_8545 but keeps its CustomName tag.
        assertSame(class_1802.field_8545, player.method_5998(HAND).method_7909());
        assertEquals("loot", player.method_5998(HAND).method_7969().method_10558("CustomName"));
        assertEquals(0, cauldron.state.getLevel());
    }

    @Test
    void itemsThrownInBecomeIngredientsUpToTheLimitAndSneakingTakesThemBack() {
        // Twelve thrown in: one tick turns ten into ingredients of count 1 each, and the item
        // entity keeps the other 2.
        throwIn(class_1802.field_8183, 12);
        world.method_18471();
        assertEquals(10, cauldron.state.getIngredients().size());
        assertEquals(1, cauldron.state.getIngredients().get(0).method_7947());
        assertEquals(2, world.method_18023(class_1299.field_6052, new class_238(0, 64, 0, 1, 65, 1), e -> true).get(0).method_6983().method_7947());
        player.method_5660(true);
        // Sneaking with an empty hand is claimed and gives all ten back as one stack of 10 in slot
        // 0.
        assertTrue(use(class_1799.field_8037));
        assertTrue(cauldron.state.getIngredients().isEmpty());
        assertEquals(10, player.field_7514.field_7547.get(0).method_7947());
        // with a full inventory what does not fit is dropped, not lost
        world.method_18471();
        assertEquals(2, cauldron.state.getIngredients().size());
        // Slot 0 has room for one more and slots 1 to 35 are full, so one of the two ingredients
        // fills slot 0 to 64 and the other is dropped as an item entity near POS.
        player.field_7514.field_7547.set(0, new class_1799(class_1802.field_8183, 63));
        for (int i = 1; i < 36; i++) player.field_7514.field_7547.set(i, new class_1799(class_1802.field_8479, 64));
        assertTrue(use(class_1799.field_8037));
        assertEquals(64, player.field_7514.field_7547.get(0).method_7947());
        assertEquals(1, world.method_18023(class_1299.field_6052, new class_238(-1, 0, -1, 1, 3, 1), e -> e.method_6983().method_7909() == class_1802.field_8183).size());
    }

    /**
     * The first tick must start a recipe; up to 1000 more ticks then run until it clears, well
     * above the 400 a potion brew takes.
     */
    void tickUntilBrewed() {
        world.method_18471();
        assertNotNull(cauldron.state.getRecipe());
        for (int i = 0; i < 1000 && cauldron.state.getRecipe() != null; i++) world.method_18471();
    }

    @Test
    void brewingFollowsTheGamesBrewingRules() {
        fill(WATER, 3);
        // WATER at level 3 with one field_8790 brews into field_8999's fluid, keeping level 3 and
        // using up the ingredient; field_8479 then brews that into field_9005's fluid.
        throwIn(class_1802.field_8790, 1);
        tickUntilBrewed();
        assertEquals(fluidOf(class_1847.field_8999), cauldron.state.getFluid());
        assertEquals(3, cauldron.state.getLevel());
        assertTrue(cauldron.state.getIngredients().isEmpty());
        throwIn(class_1802.field_8479, 1);
        tickUntilBrewed();
        assertEquals(fluidOf(class_1847.field_9005), cauldron.state.getFluid());
        // field_8183 gives no brew with the current potion, so a tick starts no recipe.
        throwIn(class_1802.field_8183, 1);
        world.method_18471();
        assertNull(cauldron.state.getRecipe());
    }

    @Test
    void takingTheIngredientsBackStopsTheBrew() {
        fill(WATER, 3);
        throwIn(class_1802.field_8790, 1);
        // The first tick starts the brew and the second advances it; the sneaking use then takes
        // the ingredient back, which must clear the recipe and leave WATER as it was.
        world.method_18471();
        world.method_18471();
        player.method_5660(true);
        use(class_1799.field_8037);
        assertNull(cauldron.state.getRecipe());
        assertSame(WATER, cauldron.state.getFluid());
    }

    @Test
    void theCauldronSavesLoadsAndSyncs() {
        fill(fluidOf(class_1847.field_8999), 2);
        throwIn(class_1802.field_8479, 1);
        world.method_18471();
        // The tick that starts the brew must put POS into method_14178().markedForUpdate.
        assertTrue(world.method_14178().markedForUpdate.contains(POS));
        CauldronRecipeManager.FLUIDS.keySet().retainAll(fluidsAtStart); // as after a restart
        // Both the saved tag and the client tag must restore the level, the fluid, the ticks left,
        // the same recipe instance and the ingredients; the fluid has to be rebuilt from its saved
        // id.
        for (boolean client : new boolean[]{false, true}) {
            BrewingCauldronBlockEntity copy = new BrewingCauldronBlockEntity();
            if (client) copy.fromClientTag(cauldron.toClientTag(new class_2487()));
            else copy.method_11014(cauldron.method_11007(new class_2487()));
            assertEquals(2, copy.state.getLevel());
            assertEquals(fluidOf(class_1847.field_8999), copy.state.getFluid());
            assertEquals(cauldron.state.getRecipe().ticksUntilComplete, copy.state.getRecipe().ticksUntilComplete);
            assertSame(cauldron.state.getRecipe().recipe, copy.state.getRecipe().recipe);
            assertSame(class_1802.field_8479, copy.state.getIngredients().get(0).method_7909());
        }
        class_2487 saved = cauldron.method_11007(new class_2487());
        // A saved recipe id with no registered recipe loads as no recipe, while the level and the
        // rest still load.
        saved.method_10562("recipe").method_10582("recipe", "gone:recipe");
        BrewingCauldronBlockEntity copy = new BrewingCauldronBlockEntity();
        copy.method_11014(saved);
        assertNull(copy.state.getRecipe());
        assertEquals(2, copy.state.getLevel());
    }
}
