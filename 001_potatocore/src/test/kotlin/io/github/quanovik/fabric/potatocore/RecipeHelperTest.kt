/*
 * Checks which inputs RecipeHelper.makeIngredient accepts, which recipes each add call's queued
 * factories build, and which errors a malformed shaped grid raises.
 */
package io.github.quanovik.fabric.potatocore

import io.github.quanovik.fabric.potatocore.data.RecipeHelper
import net.minecraft.*
import net.minecraft.class_1802.field_8183
import net.minecraft.class_1802.field_8479
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RecipeHelperTest {
    /**
     * recipesToAdd is global, so it is emptied before and after each test to keep factories queued
     * here out of other tests.
     */
    @BeforeEach @AfterEach fun clear() = RecipeHelper.recipesToAdd.clear()

    private val powder = class_1856.method_8091(field_8183)
    private val sugar = class_1856.method_8091(field_8479)
    private val result = class_1799(class_1802.field_8550, 2)

    @Test fun makeIngredientTakesIngredientsTagsItemsAndNull() {
        assertSame(powder, RecipeHelper.makeIngredient(powder))
        val byTag = RecipeHelper.makeIngredient(class_3494(id("sweet"), listOf(field_8479)))
        // The tag ingredient accepts sugar and rejects powder, and the item ingredient does the
        // opposite, giving true, false, false, true.
        assertEquals(listOf(true, false, false, true), listOf(byTag, RecipeHelper.makeIngredient(field_8183)).flatMap { i -> listOf(field_8479, field_8183).map { i.test(class_1799(it)) } })
        assertSame(class_1856.field_9017, RecipeHelper.makeIngredient(null))
        // A plain String is rejected rather than looked up.
        assertThrows<IllegalArgumentException> { RecipeHelper.makeIngredient("sugar") }
    }

    /**
     * Projects a recipe to seven comparable values: type, id, group, result and ingredients, then
     * two more. For a class_1874 those two are the values the add calls take as xp and cook time;
     * otherwise they are two nulls.
     */
    private fun recipe(r: class_1860<*>) = listOf(r.method_17716(), r.method_8114().toString(), r.method_8112(), r.method_8110(),
            r.method_8117().toList()) + ((r as? class_1874)?.run { listOf(method_8171(), method_8167()) } ?: listOf(null, null))

    /**
     * Factories run in call order, and paired calls queue two factories under one id.
     * addSmeltingBlasting with 301 gives field_17546 at 301 and field_17547 at 301 / 2 = 150.
     * addSmeltingSmoking's default 200 pairs with 100, and group defaults to an empty string.
     */
    @Test fun addCallsStoreFactoriesBuildingTheRecipesAsked() {
        RecipeHelper.run {
            addShapeless(id("t:a"), "g", result, sugar, powder)
            addShaped(id("t:b"), "g", result, mapOf('#' to powder, 's' to sugar), "# s", "ss#")
            addSmeltingBlasting(id("t:c"), powder, result, 0.5f, 301, group = "g")
            addSmeltingSmoking(id("t:d"), sugar, result, 2f)
            addCampfire(id("t:e"), sugar, result, 1f)
            addStonecutting(id("t:f"), sugar, result)
            addBlastingEval(id("t:g"), powder, result, 1f)
            addSmokingEval(id("t:h"), sugar, result, 1f)
        }
        val r = RecipeHelper.recipesToAdd.map { it() }
        // The shaped grid "# s","ss#" flattens row by row, with its space as
        // class_1856.field_9017. Stonecutting shows 0f and 0.
        assertEquals(listOf(
                listOf(class_3956.field_17545, "t:a", "g", result, listOf(sugar, powder), null, null),
                listOf(class_3956.field_17545, "t:b", "g", result, listOf(powder, class_1856.field_9017, sugar, sugar, sugar, powder), null, null),
                listOf(class_3956.field_17546, "t:c", "g", result, listOf(powder), 0.5f, 301),
                listOf(class_3956.field_17547, "t:c", "g", result, listOf(powder), 0.5f, 150),
                listOf(class_3956.field_17546, "t:d", "", result, listOf(sugar), 2f, 200),
                listOf(class_3956.field_17548, "t:d", "", result, listOf(sugar), 2f, 100),
                listOf(class_3956.field_17549, "t:e", "", result, listOf(sugar), 1f, 100),
                listOf(class_3956.field_17641, "t:f", "", result, listOf(sugar), 0f, 0),
                listOf(class_3956.field_17547, "t:g", "", result, listOf(powder), 1f, 100),
                listOf(class_3956.field_17548, "t:h", "", result, listOf(sugar), 1f, 100)), r.map { recipe(it) })
        (r[1] as class_1869).let { assertEquals(3 to 2, it.method_8150() to it.method_8158()) }
    }

    /**
     * message() runs addShaped with only '#' keyed. No rows, rows of length 2 and 1, and the
     * unkeyed '?' each throw a message naming t:s.
     */
    @Test fun shapedGridsMustBeFilledEvenAndKeyed() {
        fun message(vararg map: String) = assertThrows<IllegalArgumentException> { RecipeHelper.addShaped(id("t:s"), result, mapOf('#' to powder), *map) }.message
        assertEquals("You must specify at least one square for recipe t:s", message())
        assertEquals("All rows must be the same length for recipe t:s", message("##", "#"))
        assertEquals("Item missing in key: ? for recipe t:s", message("#?"))
    }
}
