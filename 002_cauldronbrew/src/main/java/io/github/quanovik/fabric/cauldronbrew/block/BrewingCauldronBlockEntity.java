/*
 * Keeps a cauldron's level, fluid, active recipe and ingredient list in one CauldronState and
 * drives them from ticks and player use. Each tick pulls single-count copies out of item entities
 * inside the block's own cell, up to ingredientLimit. It then ticks the fluid and either picks a
 * recipe (server side only) or updates the active one. activate tries, in turn, the method_5715
 * emptying branch, the fluid's onItemUsed, and then ACTIVATION_BEHAVIORS. Disk, client-tag and
 * packet data all go through method_11007 and method_11014, so they share one key layout.
 */
package io.github.quanovik.fabric.cauldronbrew.block;

import io.github.quanovik.fabric.cauldronbrew.CauldronBrewing;
import io.github.quanovik.fabric.cauldronbrew.CauldronState;
import io.github.quanovik.fabric.cauldronbrew.recipe.AbstractCauldronRecipe;
import io.github.quanovik.fabric.cauldronbrew.recipe.ActiveCauldronRecipe;
import io.github.quanovik.fabric.cauldronbrew.recipe.CauldronRecipeManager;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.block.entity.BlockEntityClientSerializable;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_1747;
import net.minecraft.class_1768;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2573;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3000;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;

public class BrewingCauldronBlockEntity extends class_2586 implements class_3000, BlockEntityClientSerializable {
    /**
     * Shared by every instance, since it is static; the default is 10 ingredients per cauldron.
     */
    private static int ingredientLimit = 10;

    /**
     * Can only raise the limit: with the limit at 10, a call with 8 leaves it at 10, while a call
     * with 16 sets it to 16.
     */
    public static void setIngredientLimit(int limit) {
        if (ingredientLimit < limit) ingredientLimit = limit;
    }

    public BrewingCauldronBlockEntity() {
        super(CauldronBrewing.CAULDRON_BLOCK_ENTITY);
    }

    private boolean newTick = true;
    /**
     * Built with this block entity so it can reach the world and position; every read and write
     * below goes through this object.
     */
    public CauldronState state = new CauldronState(this);

    /**
     * A cauldron with no fluid set counts as water here, as does one holding Fluid.WATER.
     */
    public boolean isFluidWater() {
        return state.getFluid() == null || CauldronRecipeManager.Fluid.WATER.equals(state.getFluid());
    }
    // Tried in order on use; the first one that returns true handles the interaction.
    public static List<ActivationBehavior> ACTIVATION_BEHAVIORS = new ArrayList<>();

    /**
     * Returns true when some step handled the use. The first step that applies ends the method, so
     * a fluid that handles the item hides every behavior in the list.
     */
    public boolean activate(class_2680 blockState, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // This branch always returns true. Ingredients are handed back only where field_9236 is
        // false, but the recipe's onItemsRemoved runs on both sides.
        if (player.method_5715()) {
            if (!field_11863.field_9236) {
                // Each stack is first offered to method_7270. If that returns false or the stack
                // is still non-empty, it goes to method_7328(stack, false) instead.
                state.getIngredients().forEach(stack -> { if (!player.method_7270(stack) || !stack.method_7960()) player.method_7328(stack, false); });
                // Clearing after the hand-back keeps a returned stack from also staying in the
                // cauldron.
                state.affectIngredients(List::clear);
            }
            if (state.getRecipe() != null) state.getRecipe().onItemsRemoved(state);
            return true;
        }
        // A null fluid skips this step and falls through to the behavior list.
        if (state.getFluid() != null && state.getFluid().onItemUsed(state, player, hand, player.method_5998(hand))) {
            return true;
        }
        boolean action = false;
        // Stops at the first behavior that returns true. If none does, activate returns false.
        for (ActivationBehavior behavior : ACTIVATION_BEHAVIORS) {
            if (behavior.activate(state, player, hand, player.method_5998(hand))) {
                action = true;
                break;
            }
        }
        return action;
    }

    /**
     * Writes "level" always. "cauldronfluid" (the fluid identifier as a string) is written only
     * when a fluid is set, "recipe" only when one is active, and "ingredients" only when the list
     * is non-empty. method_11014 reads a missing key as null or empty.
     */
    @Override
    public class_2487 method_11007(class_2487 tag) {
        super.method_11007(tag);
        tag.method_10569("level", state.getLevel());
        if (state.getFluid() != null) tag.method_10582("cauldronfluid", state.getFluid().getIdentifier().toString());
        if (state.getRecipe() != null) tag.method_10566("recipe", state.getRecipe().toNBT());
        class_2499 ingred = new class_2499();
        // Each ingredient is saved into its own fresh compound, in list order.
        state.getIngredients().forEach(stack -> ingred.add(stack.method_7953(new class_2487())));
        if (state.getIngredients().size() > 0) tag.method_10566("ingredients", ingred);
        return tag;
    }

    /**
     * Every field is overwritten, including with null or an empty list when its key is missing. A
     * repeated read of a newer tag therefore clears stale fluid, recipe or ingredients instead of
     * keeping them.
     */
    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        state.setLevel(tag.method_10550("level"));
        if (tag.method_10545("cauldronfluid")) {
            state.setFluid(CauldronRecipeManager.FLUIDS.get(new class_2960(tag.method_10558("cauldronfluid"))));
        } else {
            state.setFluid(null);
        }
        if (tag.method_10545("recipe")) {
            state.setRecipe(ActiveCauldronRecipe.fromNBT((class_2487) tag.method_10580("recipe")));
        } else {
            state.setRecipe(null);
        }
        if (tag.method_10545("ingredients")) {
            class_2499 ingred = (class_2499) tag.method_10580("ingredients");
            List<class_1799> stackList = new ArrayList<>();
            // Each list element is cast to a compound and rebuilt with method_7915, which keeps
            // the saved order.
            ingred.forEach(element -> {
                class_1799 stack = class_1799.method_7915((class_2487) element);
                stackList.add(stack);
            });
            // The list is cleared and refilled within one affectIngredients call, so the old
            // contents never mix with the loaded ones.
            state.affectIngredients(ingredients -> {
                ingredients.clear();
                ingredients.addAll(stackList);
            });
        } else {
            state.affectIngredients(List::clear);
        }
    }

    /**
     * Collects entities of type field_6052 in the one-block box from the block position to
     * position plus one on each axis; the filter accepts all of them. Each one is cast to
     * class_1542, so this type must yield that class.
     */
    @Override
    public void method_16896() {
        List<? extends class_1297> items = this.field_11863.method_18023(class_1299.field_6052, new class_238(this.method_11016().method_10263(), this.method_11016().method_10264(), this.method_11016().method_10260(), this.method_11016().method_10263() + 1, this.method_11016().method_10264() + 1, this.method_11016().method_10260() + 1), input -> true);
        for (class_1297 entity : items) {
            boolean kill = true;
            // Each pass adds one item. When the limit is reached at pass i, the entity keeps count
            // minus i and survives. Example: limit 10, 8 ingredients held, entity count 5. Passes
            // 0 and 1 add two items, then at i=2 the count becomes 3 and kill is false.
            for (int i = 0; i < ((class_1542) entity).method_6983().method_7947(); i++) {
                if (state.getIngredients().size() >= ingredientLimit) {
                    ((class_1542) entity).method_6983().method_7939(((class_1542) entity).method_6983().method_7947() - i);
                    kill = false;
                    break;
                }
                // The copy is taken before setting its count to 1, so the entity's own stack is
                // changed only by the trim above.
                class_1799 newStack = ((class_1542) entity).method_6983().method_7972();
                newStack.method_7939(1);
                state.affectIngredients(ingredients -> ingredients.add(newStack));
                // The active recipe is told of each single item as it is added, not once per
                // entity.
                if (state.getRecipe() != null) state.getRecipe().onItemAdded(newStack, state);
            }
            // Only entities whose whole count was taken are removed with method_5768.
            if (kill) entity.method_5768();
        }
        // The fluid ticks on both sides, before any recipe work.
        if (state.getFluid() != null) state.getFluid().tick(state);
        // A new recipe is chosen only where field_9236 is false. The other side only calls update
        // on a recipe it already holds.
        if (state.getRecipe() == null) {
            if (!field_11863.field_9236) {
                AbstractCauldronRecipe r = CauldronRecipeManager.getRecipeToUse(state);
                if (r != null) {
                    state.setRecipe(new ActiveCauldronRecipe(r));
                    markAndUpdate();
                }
            }
        } else {
            state.getRecipe().update(state);
        }
        newTick = false;
    }

    /**
     * Does nothing when the world is null or field_9236 is set. Otherwise it calls method_5431 and
     * method_14128 for this position, then rewrites the block state's LUMINANCE with the fluid's
     * getLuminance for the current level, or 0 with no fluid, using flag 4.
     */
    public void markAndUpdate() {
        if (field_11863 != null && !field_11863.field_9236) {
            this.method_5431();
            ((class_3218) field_11863).method_14178().method_14128(this.field_11867);
            field_11863.method_8652(this.method_11016(), field_11863.method_8320(this.method_11016()).method_11657(BrewingCauldronBlock.LUMINANCE, state.getFluid() != null ? state.getFluid().getLuminance(state.getLevel()) : 0), 4);
        }
    }

    /**
     * Delegates to the disk read, so client data uses the same keys and the same clearing of
     * missing keys.
     */
    @Override
    public void fromClientTag(class_2487 tag) {
        this.method_11014(tag);
    }

    @Override
    public class_2487 toClientTag(class_2487 tag) {
        return this.method_11007(tag);
    }

    /**
     * The packet carries the position, 127, and the full method_11007 output.
     */
    @Override
    public class_2622 method_16886() {
        return new class_2622(this.field_11867, 127, this.method_11007(new class_2487()));
    }

    /**
     * Returning true claims the use and stops the loop in activate, even when the behavior changed
     * nothing.
     */
    public interface ActivationBehavior {
        boolean activate(CauldronState state, class_1657 player, class_1268 hand, class_1799 stack);
    }

    static {
        // Matches three item kinds, but only at level 0. At any other level it returns false and
        // later behaviors get the use. Because of the outer test, the inner level check always
        // passes and the level always ends at 1.
        ACTIVATION_BEHAVIORS.add(((state, player, hand, stack) -> {
            if ((stack.method_7909() == class_1802.field_8574 || stack.method_7909() == class_1802.field_8436 || stack.method_7909() == class_1802.field_8150) && state.getLevel() == 0) {
                if (state.getLevel() < 3) {
                    if (!player.field_7503.field_7477) {
                        // field_8574 gives field_8469, field_8436 gives
                        // CauldronBrewing.SPLASH_BOTTLE, and the third kind gives field_8613. The
                        // hand is replaced only when player.field_7503.field_7477 is false.
                        class_1799 result = new class_1799(stack.method_7909() == class_1802.field_8574 ? class_1802.field_8469 : (stack.method_7909() == class_1802.field_8436 ? CauldronBrewing.SPLASH_BOTTLE : class_1802.field_8613));
                        player.method_7281(class_3468.field_15373);
                        player.method_6122(hand, result);
                        // method_14204 with field_7498 is called only for class_3222 players.
                        if (player instanceof class_3222) ((class_3222)player).method_14204(player.field_7498);
                    }
                    state.getWorld().method_8396(null, state.getPos(), class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    state.setFluid(CauldronRecipeManager.getPotionFluid(class_1844.method_8063(stack)));
                    state.setLevel(state.getLevel() + 1);
                }
                return true;
            } else {
                return false;
            }
        }));
        // Handles field_8705 held items. The fill happens only below level 3 and only when the
        // fluid is WATER or the level is 0. Any other fluid is then replaced by WATER at level 3.
        // The use is claimed even when nothing happens, as at level 3 with water.
        ACTIVATION_BEHAVIORS.add(((state, player, hand, stack) -> {
            if (stack.method_7909() == class_1802.field_8705) {
                if (state.getLevel() < 3 && (state.getFluid() == CauldronRecipeManager.Fluid.WATER || state.getLevel() == 0)) {
                    if (!player.field_7503.field_7477) {
                        player.method_6122(hand, new class_1799(class_1802.field_8550));
                    }
                    player.method_7281(class_3468.field_15430);
                    state.setLevel(3);
                    state.setFluid(CauldronRecipeManager.Fluid.WATER);
                    state.getWorld().method_8396(null, state.getPos(), class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
                }
                return true;
            }
            return false;
        }));
        // Handles field_8550 held items, and acts only at level 3 with WATER. The held count drops
        // by one. An emptied hand gets field_8705, otherwise field_8705 goes to inventory via
        // method_7394, falling back to method_7328. The cauldron ends at level 0 with no fluid.
        ACTIVATION_BEHAVIORS.add(((state, player, hand, stack) -> {
            if (stack.method_7909() == class_1802.field_8550) {
                if (state.getLevel() == 3 && state.getFluid() == CauldronRecipeManager.Fluid.WATER) {
                    if (!player.field_7503.field_7477) {
                        stack.method_7934(1);
                        if (stack.method_7960()) {
                            player.method_6122(hand, new class_1799(class_1802.field_8705));
                        } else if (!player.field_7514.method_7394(new class_1799(class_1802.field_8705))) {
                            player.method_7328(new class_1799(class_1802.field_8705), false);
                        }
                    }
                    player.method_7281(class_3468.field_15373);
                    state.setLevel(0);
                    state.setFluid(null);
                    state.getWorld().method_8396(null, state.getPos(), class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
                }
                return true;
            }
            return false;
        }));
        // Acts only for class_1768 items whose method_7801 is true. It calls method_7798 and drops
        // the level by one. In every other case it returns false so later behaviors can try.
        ACTIVATION_BEHAVIORS.add(((state, player, hand, stack) -> {
            if (state.getLevel() > 0 && state.getFluid() == CauldronRecipeManager.Fluid.WATER) {
                if (stack.method_7909() instanceof class_1768 && ((class_1768) stack.method_7909()).method_7801(stack)) {
                    ((class_1768) stack.method_7909()).method_7798(stack);
                    state.setLevel(state.getLevel() - 1);
                    player.method_7281(class_3468.field_15382);
                    return true;
                }
            }
            return false;
        }));
        // Claims any class_1746 item at a water level above 0, but changes things only when
        // class_2573.method_10910 is above 0. A one-count copy gets method_10905. The count and
        // level drop only when field_7477 is false. The copy goes to the hand if the stack
        // emptied, else to inventory, else to method_7328.
        ACTIVATION_BEHAVIORS.add(((state, player, hand, stack) -> {
            if (state.getLevel() > 0 && state.getFluid() == CauldronRecipeManager.Fluid.WATER) {
                if (stack.method_7909() instanceof class_1746) {
                    if (class_2573.method_10910(stack) > 0) {
                        class_1799 result = stack.method_7972();
                        result.method_7939(1);
                        class_2573.method_10905(result);
                        player.method_7281(class_3468.field_15390);
                        if (!player.field_7503.field_7477) {
                            stack.method_7934(1);
                            state.setLevel(state.getLevel() - 1);
                        }
                        if (stack.method_7960()) {
                            player.method_6122(hand, result);
                        } else if (!player.field_7514.method_7394(result)) {
                            player.method_7328(result, false);
                        } else if (player instanceof class_3222) {
                            ((class_3222) player).method_14204(player.field_7498);
                        }
                    }
                    return true;
                }
            }
            return false;
        }));
        // Claims any class_1747 item at a water level above 0. Only one whose method_7711 is a
        // class_2480 is swapped for one class_2246.field_10603 carrying a copy of its tag. The
        // swap replaces the whole held stack and lowers the level whatever field_7477 holds.
        ACTIVATION_BEHAVIORS.add(((state, player, hand, stack) -> {
            if (state.getLevel() > 0 && state.getFluid() == CauldronRecipeManager.Fluid.WATER) {
                if (stack.method_7909() instanceof class_1747) {
                    if (((class_1747) stack.method_7909()).method_7711() instanceof class_2480) {
                        class_1799 newStack = new class_1799(class_2246.field_10603, 1);
                        if (stack.method_7985()) {
                            newStack.method_7980(stack.method_7969().method_10553());
                        }
                        player.method_6122(hand, newStack);
                        state.setLevel(state.getLevel() - 1);
                        player.method_7281(class_3468.field_15398);
                    }
                    return true;
                }
            }
            return false;
        }));
    }
}
