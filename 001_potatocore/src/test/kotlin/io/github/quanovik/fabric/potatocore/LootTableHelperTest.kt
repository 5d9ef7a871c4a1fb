/*
 * Checks that LootTableHelper's makers return builders whose built pools, entries and tables hold
 * exactly the values and objects passed in.
 */
package io.github.quanovik.fabric.potatocore

import io.github.quanovik.fabric.potatocore.data.LootTableHelper
import io.github.quanovik.fabric.potatocore.data.LootTableHelper.makeEntry
import net.minecraft.*
import net.minecraft.class_1802.field_8183
import net.minecraft.class_1802.field_8479
import net.minecraft.class_1802.field_8550
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class LootTableHelperTest {
    /**
     * These are empty anonymous objects compared with assertEquals, so a match means the very same
     * instance was carried through.
     */
    private val condition = object : class_209 {}
    private val function = object : class_117 {}
    private val conditions = arrayOf(class_209.class_210 { condition })
    private val functions = arrayOf(class_117.class_118 { function })

    @Test fun makersGiveBuildersHoldingWhatWasPassed() {
        // The pool rolls class_44(3). Its single entry, for field_8183 with 5 and 2, holds one
        // nested entry for field_8479, which is read back through children.
        val pool = LootTableHelper.makePool(class_44(3), conditions, functions, makeEntry(field_8183, 5, 2, conditions, functions, arrayOf(makeEntry(field_8479)!!))).method_355()
        val e = pool.field_953.single() as class_77
        assertEquals(listOf(3, condition, function, field_8183, 5, 2, condition, function, field_8479), listOf((pool.field_957 as class_44).field_922, pool.field_954.single(),
                pool.field_956.single(), e.field_987, e.field_995, e.field_994, e.field_988.single(), e.field_996.single(), (e.children.single() as class_77).field_987))

        // A stack of 7 with method_7974(3) gives an entry with three functions. In order, they
        // carry the stack's method_7969 tag, a constant count of 7 and a 3f to 3f range.
        val stack = class_1799(field_8550, 7).apply { method_7974(3) }
        val s = makeEntry(stack)!!.method_419() as class_77
        val (nbt, count, damage) = s.field_996
        assertEquals(listOf(field_8550, stack.method_7969(), 7, 3f, 3f), listOf(s.field_987, (nbt as class_159).field_1138,
                ((count as class_141).field_1114 as class_44).field_922, (damage as class_149).field_1120.field_977, damage.field_1120.field_976))

        val tag = class_3494(id("sweet"), listOf(field_8479))
        // A tag becomes a class_91 entry that holds the tag itself along with 7 and 3.
        val t = makeEntry(tag, 7, 3)!!.method_419() as class_91
        assertEquals(listOf(tag, 7, 3), listOf(t.field_1005, t.field_995, t.field_994))

        val type = class_176()
        // create keeps the given type, the one pool and the function.
        val table = LootTableHelper.create(type, arrayOf(class_55.method_347()), functions)!!.method_338()
        assertEquals(listOf(type, 1, function), listOf(table.field_942, table.field_943.size, table.field_944.single()))
    }
}
