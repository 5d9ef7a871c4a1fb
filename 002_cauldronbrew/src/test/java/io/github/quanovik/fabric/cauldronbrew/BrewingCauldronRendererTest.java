/*
 * Tests the fluid renderer against the test class_289, whose drawn list records each batch of
 * vertices sent. render runs the client initializer and sets a fresh block entity to a fluid and
 * level. It then looks up that entity's renderer through class_824.field_4346, calls it at 0, 0,
 * 0, and returns the batch this call added, or null if it added none.
 */
package io.github.quanovik.fabric.cauldronbrew;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.quanovik.fabric.cauldronbrew.block.BrewingCauldronBlockEntity;
import io.github.quanovik.fabric.cauldronbrew.fluid.CauldronFluid;
import io.github.quanovik.fabric.cauldronbrew.recipe.CauldronRecipeManager;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BrewingCauldronRendererTest {
    final List<List<double[]>> drawn = class_289.method_1348().drawn;

    List<double[]> render(CauldronFluid fluid, int level) {
        new CauldronBrewingClient().onInitializeClient();
        BrewingCauldronBlockEntity cauldron = new BrewingCauldronBlockEntity();
        cauldron.state.setFluid(fluid);
        cauldron.state.setLevel(level);
        int before = drawn.size();
        class_824.field_4346.method_3553(cauldron).method_3569(cauldron, 0, 0, 0, 0, -1);
        // Compares list sizes instead of taking the last entry, so a batch left by an earlier
        // render is not mistaken for this one.
        return drawn.size() == before ? null : drawn.get(before);
    }

    @Test
    void theFluidIsDrawnAtItsLevelInItsColour() {
        float[] blue = {0x38 / 255F, 0x5D / 255F, 0xC6 / 255F, 1};
        for (int level : new int[]{1, 3}) {
            List<double[]> square = render(CauldronRecipeManager.Fluid.WATER, level);
            assertEquals(4, square.size());
            for (double[] vertex : square) {
                // Index 1 is y; with the block drawn at 0, 0, 0 the surface is (6 + 3 × level) /
                // 16, so 9/16 at level 1 and 15/16 at level 3.
                assertEquals((6 + 3 * level) / 16.0, vertex[1], 1e-9);
                // Indexes 5 to 8 hold the colour; WATER must come out as these blue components
                // with alpha 1 on all four vertices.
                assertArrayEquals(blue, new float[]{(float) vertex[5], (float) vertex[6], (float) vertex[7], (float) vertex[8]});
            }
        }
    }

    @Test
    void nothingIsDrawnWhenEmptyOrWhenTheFluidDrawsItself() {
        assertEquals(null, render(null, 0));
        assertEquals(null, render(CauldronRecipeManager.Fluid.WATER, 0));
        // A fluid whose renderFluid returns true must stop the default square even at level 2, and
        // its null sprite is then never used.
        assertEquals(null, render(new CauldronFluid(new class_2960("test", "self_drawn")) {
            @Override public class_1058 getFluidSprite(class_824 renderManager) { return null; }
            @Override public boolean renderFluid(BrewingCauldronBlockEntity blockEntity, double x, double y, double z, float partialTicks, int destroyStage, class_824 renderManager) { return true; }
        }, 2));
    }
}
