/*
 * Collects recipe definitions into two shared lists on a singleton: identifiers in
 * recipesToRemove, and zero-argument factories in recipesToAdd that each return a class_1860 when
 * invoked. Every add* overload funnels into a few core methods that append a factory. The "Eval"
 * variants first turn loose values into class_1856 through makeIngredient. Overloads taking arrays
 * or vararg patterns validate and convert at call time, so mistakes throw immediately. Overloads
 * taking lambdas defer that work into the factory, so their errors and lookups happen only when
 * the factory runs.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1860
import net.minecraft.class_1867
import net.minecraft.class_1869
import net.minecraft.class_1935
import net.minecraft.class_2371
import net.minecraft.class_2960
import net.minecraft.class_3494
import net.minecraft.class_3859
import net.minecraft.class_3861
import net.minecraft.class_3862
import net.minecraft.class_3920
import net.minecraft.class_3975

object RecipeHelper {
    val recipesToRemove = ArrayList<class_2960>()
    // Recipes are built lazily by these factories when they are registered
    val recipesToAdd = ArrayList<() -> class_1860<*>>()

    /**
     * Converts a grid row by row through the single-array overload at 28, keeping the outer and
     * inner sizes; every element goes through makeIngredient, so one unsupported cell throws
     * IllegalArgumentException for the whole grid.
     */
    fun makeIngredientArray(ingredients: Array<Array<Any>>) = Array<Array<class_1856>>(ingredients.size) { makeIngredientArray(ingredients[it]) }
    @JvmName("makeIngredientArray_out")
    fun makeIngredientArray(ingredients: Array<out Array<Any>>) = Array<Array<class_1856>>(ingredients.size) { makeIngredientArray(ingredients[it]) }
    fun makeIngredientArray(ingredients: Array<Any>) = Array<class_1856>(ingredients.size) { makeIngredient(ingredients[it]) }
    /**
     * Same erasure clash as above, this time for Array<Any> versus Array<out Any>; this overload
     * receives the vararg inputs: Any passed by addShapelessEval at 45.
     */
    @JvmName("makeIngerdientArray_out")
    fun makeIngredientArray(ingredients: Array<out Any>) = Array(ingredients.size) { makeIngredient(ingredients[it]) }
    // Accepts an ingredient, an item tag or anything item-convertible; null becomes the empty ingredient
    fun makeIngredient(ingredient: Any?) = when (ingredient) {
        // Branches are tried in order and the first match wins; the tag branch casts to
        // class_3494<class_1792> without checking the type argument, which erasure cannot verify
        // at runtime.
        null -> class_1856.field_9017
        is class_1856 -> ingredient
        is class_3494<*> -> class_1856.method_8106(ingredient as class_3494<class_1792>)
        is class_1935 -> class_1856.method_8091(ingredient)
        else -> throw IllegalArgumentException("Parameter must be a Ingredient, Tag, or ItemConvertable")
    }

    /**
     * The inputs are added to a class_2371 from method_10211 right now, and the factory captures
     * that one list, so every invocation of the factory receives the same list object.
     */
    fun addShapeless(identifier: class_2960, group: String, result: class_1799, vararg inputs: class_1856) {
        val list = class_2371.method_10211<class_1856>()
        list.addAll(inputs.asList())
        recipesToAdd += ({class_1867(identifier, group, result, list)})
    }
    fun addShapelessEval(identifier: class_2960, group: String, result: class_1799, vararg inputs: Any) = addShapeless(identifier, group, result, *makeIngredientArray(inputs))
    fun addShapeless(identifier: class_2960, result: class_1799, vararg inputs: class_1856) = addShapeless(identifier, "", result, *inputs)
    fun addShapelessEval(identifier: class_2960, result: class_1799, vararg inputs: Any) = addShapelessEval(identifier, "", result, *inputs)
    /**
     * Unlike the vararg form, inputs() is called inside the factory, so it runs once per
     * invocation and can refer to values not yet available at call time; the expression body
     * returns the Boolean from ArrayList.add.
     */
    fun addShapeless(identifier: class_2960, group: String, result: class_1799, inputs: () -> Array<class_1856>) = recipesToAdd.add {
        val list = class_2371.method_10211<class_1856>()
        list.addAll(inputs().asList())
        class_1867(identifier, group, result, list)
    }
    /**
     * makeIngredientArray runs inside the lambda, so conversion errors surface only when the
     * factory runs.
     */
    fun addShapelessEval(identifier: class_2960, group: String, result: class_1799, inputs: () -> Array<Any>) = addShapeless(identifier, group, result, { makeIngredientArray(inputs()) })
    fun addShapeless(identifier: class_2960, result: class_1799,  inputs: () -> Array<class_1856>) = addShapeless(identifier, "", result, inputs)
    fun addShapelessEval(identifier: class_2960, result: class_1799,  inputs: () -> Array<Any>) = addShapelessEval(identifier, "", result, inputs)


    /**
     * Rows are flattened row-major, with the first row's size as width and the row count as
     * height: two rows of three give six entries, row 0 then row 1, width 3 and height 2. Null
     * cells become class_1856.field_9017. An empty call or a ragged row throws before anything is
     * appended.
     */
    fun addShaped(identifier: class_2960, group: String, result: class_1799, vararg ingredients: Array<class_1856?>) {
        if (ingredients.isEmpty()) throw IllegalArgumentException("You must specify at least one ingredient for recipe $identifier")
        val list = class_2371.method_10211<class_1856>()
        val width = ingredients[0].size
        for (ingredient in ingredients) {
            if (ingredient.size != width)
                throw IllegalArgumentException("All rows must be the same length for recipe $identifier")
            for (ing in ingredient) {
                if (ing == null) list.add(class_1856.field_9017)
                else list.add(ing)
            }
        }
        recipesToAdd += { class_1869(identifier, group, width, ingredients.size, list, result)}
    }
    fun addShaped(identifier: class_2960, result: class_1799, vararg ingredients: Array<class_1856?>) = addShaped(identifier, "", result, *ingredients)
    /**
     * The cast from Array<Array<class_1856>> to Array<Array<class_1856?>> only changes
     * nullability, which has no runtime representation, so it cannot fail.
     */
    fun addShapedEval(identifier: class_2960, group: String, result: class_1799, vararg ingredients: Array<Any>) = addShaped(identifier, group, result, *makeIngredientArray(ingredients) as Array<Array<class_1856?>>)
    fun addShaped(identifier: class_2960, result: class_1799, vararg ingredients: Array<Any>) = addShaped(identifier, "", result, *makeIngredientArray(ingredients) as Array<Array<class_1856?>>)
    /**
     * No emptiness or width check happens here: an empty result fails at rows[0] when the factory
     * runs, and ragged rows are flattened as given, with the first row's size as width.
     */
    fun addShaped(identifier: class_2960, group: String, result: class_1799, ingredients: () -> Array<Array<class_1856?>>) {
        recipesToAdd.add {
            val rows = ingredients()
            val list = class_2371.method_10211<class_1856>()
            for (row in rows) for (ing in row) list.add(ing ?: class_1856.field_9017)
            class_1869(identifier, group, rows[0].size, rows.size, list, result)
        }
    }
    fun addShaped(identifier: class_2960, result: class_1799, ingredients: () -> Array<Array<class_1856?>>) = addShaped(identifier, "", result, ingredients)
    /**
     * The lambda is cast to a function type with nullable elements; generic arguments are erased,
     * so the cast succeeds, and the conversion inside still runs only when the factory does.
     */
    fun addShapedEval(identifier: class_2960, group: String, result: class_1799, ingredients: () -> Array<Array<Any>>) = addShaped(identifier, group, result, { makeIngredientArray(ingredients()) } as () -> Array<Array<class_1856?>>)
    /**
     * Each pattern string is a row and each character a cell. A space maps to
     * class_1856.field_9017 even if the key defines ' ', and any other character missing from the
     * key throws. For the pattern "AA", " B" the grid is width 2 and height 2. Validation is
     * eager, and the grid then goes through the vararg addShaped at 58, which rechecks widths.
     */
    fun addShaped(identifier: class_2960, group: String, result: class_1799, key: Map<Char, class_1856>, vararg map: String) {
        if (map.isEmpty()) throw IllegalArgumentException("You must specify at least one square for recipe $identifier")
        val elements = ArrayList<Array<class_1856?>>()
        val width = map[0].length
        for (elem in map) {
            if (elem.length != width) throw IllegalArgumentException("All rows must be the same length for recipe $identifier")
            val subElements = ArrayList<class_1856?>()
            for (it in elem) {
                if (it == ' ') subElements.add(class_1856.field_9017)
                else subElements.add(key[it] ?: throw IllegalArgumentException("Item missing in key: $it for recipe $identifier"))
            }
            elements.add(subElements.toTypedArray())
        }
        addShaped(identifier, group, result, *elements.toTypedArray())
    }
    fun addShaped(identifier: class_2960, result: class_1799, key: Map<Char, class_1856>, vararg map: String) = addShaped(identifier, "", result, key, *map)
    /**
     * Every key value is converted up front, including characters the pattern never uses, so an
     * unsupported value throws even when it is unreferenced.
     */
    fun addShapedEval(identifier: class_2960, group: String, result: class_1799, key: Map<Char, Any>, vararg map: String) {
        val strIng = HashMap<Char, class_1856>()
        for (i in key.entries) {
            strIng[i.key] = makeIngredient(i.value)
        }
        addShaped(identifier, group, result, strIng, *map)
    }
    fun addShapedEval(identifier: class_2960, result: class_1799, key: Map<Char, Any>, vararg map: String) = addShapedEval(identifier, "", result, key, *map)
    /**
     * The width check and every key(...) call happen inside the factory. A ragged pattern
     * therefore throws only when the factory runs, and key is invoked once per non-space cell on
     * each invocation. An empty pattern yields an empty grid that then fails at rows[0] in the
     * factory built at 75.
     */
    fun addShaped(identifier: class_2960, group: String, result: class_1799, key: (Char) -> class_1856, vararg map: String) = addShaped(identifier, group, result, { ->
        Array<Array<class_1856?>>(map.size) { row ->
            if (map[row].length != map[0].length) throw IllegalArgumentException("All rows must be the same length for recipe $identifier")
            Array<class_1856?>(map[row].length) { column -> if (map[row][column] == ' ') class_1856.field_9017 else key(map[row][column]) }
        }
    })
    fun addShaped(identifier: class_2960, result: class_1799, key: (Char) -> class_1856, vararg map: String) = addShaped(identifier, "", result, key, *map)
    /**
     * Spaces are pre-filled with class_1856.field_9017, which makeIngredient passes through
     * unchanged; other cells keep key's raw value until the factory from 84 converts them.
     */
    fun addShapedEval(identifier: class_2960, group: String, result: class_1799, key: (Char) -> Any, vararg map: String) = addShapedEval(identifier, group, result, { ->
        Array<Array<Any>>(map.size) { row ->
            if (map[row].length != map[0].length) throw IllegalArgumentException("All rows must be the same length for recipe $identifier")
            Array<Any>(map[row].length) { column -> if (map[row][column] == ' ') class_1856.field_9017 else key(map[row][column]) }
        }
    })
    fun addShapedEval(identifier: class_2960, result: class_1799, key: (Char) -> Any, vararg map: String) = addShapedEval(identifier, "", result, key, *map)

    /**
     * cookTime defaults to 200 here and to 100 for blasting, smoking and campfire; the input is
     * fixed now, and only the construction of class_3861 is deferred.
     */
    fun addSmelting(identifier: class_2960, input: class_1856, result: class_1799, xp: Float, cookTime: Int = 200, group: String = "") = recipesToAdd.add { class_3861(identifier, group, input, result, xp, cookTime) }
    /**
     * The Eval variants at 125, 127 and 129 convert input immediately, so an unsupported type
     * throws at call time.
     */
    fun addSmeltingEval(identifier: class_2960, input: Any, result: class_1799, xp: Float, cookTime: Int = 200, group: String = "") = addSmelting(identifier, makeIngredient(input), result, xp, cookTime, group)
    fun addBlasting(identifier: class_2960, input: class_1856, result: class_1799, xp: Float, cookTime: Int = 100, group: String = "") = recipesToAdd.add { class_3859(identifier, group, input, result, xp, cookTime) }
    fun addBlastingEval(identifier: class_2960, input: Any, result: class_1799, xp: Float, cookTime: Int = 100, group: String = "") = addBlasting(identifier, makeIngredient(input), result, xp, cookTime, group)
    fun addSmoking(identifier: class_2960, input: class_1856, result: class_1799, xp: Float, cookTime: Int = 100, group: String = "") = recipesToAdd.add { class_3862(identifier, group, input, result, xp, cookTime) }
    fun addSmokingEval(identifier: class_2960, input: Any, result: class_1799, xp: Float, cookTime: Int = 100, group: String = "") = addSmoking(identifier, makeIngredient(input), result, xp, cookTime, group)
    /**
     * Appends two factories that share the same identifier. The blasting time defaults to half the
     * smelting time by integer division: 200 gives 100, and 201 also gives 100.
     */
    fun addSmeltingBlasting(identifier: class_2960, input: class_1856, result: class_1799, xp: Float, smeltingCookTime: Int = 200, blastingCookTime: Int = smeltingCookTime / 2, group: String = "") {
        addSmelting(identifier, input, result, xp, smeltingCookTime, group)
        addBlasting(identifier, input, result, xp, blastingCookTime, group)
    }
    /**
     * When input is already a class_1856, Kotlin picks the overload at 130 as more specific; here
     * makeIngredient runs separately for each of the two recipes.
     */
    fun addSmeltingBlasting(identifier: class_2960, input: Any, result: class_1799, xp: Float, smeltingCookTime: Int = 200, blastingCookTime: Int = smeltingCookTime / 2, group: String = "") {
        addSmeltingEval(identifier, input, result, xp, smeltingCookTime, group)
        addBlastingEval(identifier, input, result, xp, blastingCookTime, group)
    }
    /**
     * Same pairing as at 130, with smoking in place of blasting, again under one identifier.
     */
    fun addSmeltingSmoking(identifier: class_2960, input: class_1856, result: class_1799, xp: Float, smeltingCookTime: Int = 200, smokingCookTime: Int = smeltingCookTime / 2, group: String = "") {
        addSmelting(identifier, input, result, xp, smeltingCookTime, group)
        addSmoking(identifier, input, result, xp, smokingCookTime, group)
    }
    fun addSmeltingSmoking(identifier: class_2960, input: Any, result: class_1799, xp: Float, smeltingCookTime: Int = 200, smokingCookTime: Int = smeltingCookTime / 2, group: String = "") {
        addSmeltingEval(identifier, input, result, xp, smeltingCookTime, group)
        addSmokingEval(identifier, input, result, xp, smokingCookTime, group)
    }
    fun addCampfire(identifier: class_2960, input: class_1856, result: class_1799, xp: Float, cookTime: Int = 100, group: String = "") = recipesToAdd.add { class_3920(identifier, group, input, result, xp, cookTime) }
    /**
     * Unlike the other Any-taking methods, this one runs makeIngredient inside the factory, so
     * conversion and its exception are deferred and repeated on each invocation.
     */
    fun addCampfire(identifier: class_2960, input: Any, result: class_1799, xp: Float, cookTime: Int = 100, group: String = "") = recipesToAdd.add { class_3920(identifier, group, makeIngredient(input), result, xp, cookTime) }
    fun addStonecutting(identifier: class_2960, input: class_1856, result: class_1799, group: String = "") = recipesToAdd.add { class_3975(identifier, group, input, result) }
    /**
     * Converts eagerly, then appends through the class_1856 overload above.
     */
    fun addStonecutting(identifier: class_2960, input: Any, result: class_1799, group: String = "") = addStonecutting(identifier, makeIngredient(input), result, group)
}
