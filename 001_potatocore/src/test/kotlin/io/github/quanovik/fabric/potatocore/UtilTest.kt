/*
 * Covers StaticItem's tab, Util.getLogger's prefix and development debug output,
 * nbtCompoundContains, tryMergeStacks, and the order in which CombinedPredicate and LoosePredicate
 * ask their predicates.
 */
package io.github.quanovik.fabric.potatocore

import CombinedPredicate
import LoosePredicate
import com.google.common.base.Predicate
import io.github.quanovik.fabric.potatocore.item.StaticItem
import io.github.quanovik.fabric.potatocore.util.Util
import io.github.quanovik.fabric.potatocore.util.getLogger
import net.minecraft.*
import net.minecraft.class_1802.field_8183
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class UtilTest {
    @Test fun staticItemIsInItsTab() = assertSame(class_1761.field_7924, StaticItem(class_1761.field_7924).method_7859())

    @Test fun loggerPrefixesMessagesAndLogsDebugInDevelopment() {
        System.setProperty("fabric.development", "true")
        // fabric.development is set only while the first logger is made and is cleared in finally,
        // so only that logger logs debug. Its prefix uses the given name Six, while the other
        // logger's uses its id.
        val dev = try { Util.getLogger("p6dev", "Six") } finally { System.clearProperty("fabric.development") }
        val plain = Util.getLogger("p6plain")
        val log = capture(dev)
        dev.debug("message"); plain.debug("hidden"); plain.info("message")
        assertEquals(listOf("DEBUG [mod:Six]: message", "INFO [mod:p6plain]: message"), log)
    }

    private fun c(vararg tags: Pair<String, class_2520>) = class_2487().apply { tags.forEach { method_10566(it.first, it.second) } }
    private fun l(vararg tags: class_2520) = class_2499().apply { addAll(tags) }
    private fun i(value: Int) = class_2497(value)

    @Test fun nbtContainsMatchesNestedTagsInAnyOrder() {
        val held = c("n" to i(1), "s" to class_2519("x"), "c" to c("a" to i(2), "b" to i(3)), "l" to l(i(4), c("k" to i(5), "j" to i(6)), l(i(7), i(8))))
        // Nested compounds and lists match in any order and by subset. The query still matches
        // even though "missing" is absent from held, and "s" is held as a string but asked as the
        // int 9.
        assertTrue(Util.nbtCompoundContains(held, c("c" to c("b" to i(3)), "l" to l(l(i(8)), c("k" to i(5)), i(4)), "missing" to i(0), "s" to i(9))))
        // Each of these fails: a different int, a different nested int, k paired with 6, and a
        // nested list holding 9.
        for (data in listOf(c("n" to i(2)), c("c" to c("a" to i(3))), c("l" to l(c("k" to i(6)))), c("l" to l(l(i(9))))))
            assertFalse(Util.nbtCompoundContains(held, data), "$data")
    }

    private fun stack(item: class_1792, count: Int, name: String? = null) = class_1799(item, count).apply { name?.let { method_7948().method_10582("name", it) } }
    /**
     * Returns both counts after the attempt.
     */
    private fun merged(a: class_1799, b: class_1799) = Util.tryMergeStacks(a, b).let { a.method_7947() to b.method_7947() }

    @Test fun tryMergeStacksMovesTheSmallerIntoTheLargerWhenAllFits() {
        // 20 and 5 merge into the first stack, and 5 and 20 into the second. The pair of 10,
        // different items, different names, and a name against none all stay unchanged.
        assertEquals(listOf(25 to 0, 0 to 25, 10 to 10, 1 to 1, 1 to 1, 1 to 1), listOf(
                merged(stack(field_8183, 20), stack(field_8183, 5)), merged(stack(field_8183, 5, "a"), stack(field_8183, 20, "a")),
                merged(stack(class_1802.field_8550, 10), stack(class_1802.field_8550, 10)), merged(stack(field_8183, 1), stack(class_1802.field_8479, 1)),
                merged(stack(field_8183, 1, "a"), stack(field_8183, 1, "b")), merged(stack(field_8183, 1, "a"), stack(field_8183, 1))))
    }

    @Test fun combinedNeedsAllAndStopsAtFirstFalseLooseNeedsOne() {
        val asked = ArrayList<String>()
        fun p(name: String, result: Boolean) = Predicate<Int> { asked += name; result }
        assertTrue(CombinedPredicate(p("a", true), p("b", true)).apply(1))
        assertFalse(CombinedPredicate(p("c", false), p("d", true)).apply(1))
        // c returned false, so d was never asked.
        assertEquals(listOf("a", "b", "c"), asked)
        assertTrue(LoosePredicate(p("e", false), p("f", true)).apply(1))
        assertFalse(LoosePredicate(p("g", false)).apply(1))
    }
}
