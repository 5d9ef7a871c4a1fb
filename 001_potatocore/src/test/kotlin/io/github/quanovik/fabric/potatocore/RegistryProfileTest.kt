/*
 * Checks how RegistryProfile builds ids from namespace, prefix and suffix, and how registerAll
 * orders, replaces, skips, warns and notifies listeners.
 */
package io.github.quanovik.fabric.potatocore

import net.minecraft.class_2370
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class RegistryProfileTest {
    @Test fun eachDslNamesItsObjectsUnderTheRightIds() {
        val reg = class_2370<Any>()
        // Queued objects reach the registry only at registerAll. A suffix or prefix wraps the id's
        // path, so "_ore" on p1:iron gives p1:iron_ore, and "raw_" with "_block" on gold gives
        // p1:raw_gold_block.
        RegistryProfile.register(reg) { "plain".named(id("p1:plain")) }
        RegistryProfile.register(reg, "p1") { "ns".named("ns") }
        RegistryProfile.registerSuffixed(reg, "_ore") { "suffixed".named(id("p1:iron")) }
        RegistryProfile.registerPrefixed(reg, "raw_") { "prefixed".named(id("p1:iron")) }
        RegistryProfile.register(reg, "p1", "cut_") { "nsPrefixed".named("gold") }
        RegistryProfile.register(reg, "p1", "raw_", "_block") { "nsBoth".named("gold") }
        RegistryProfile.registerAll()
        assertEquals(listOf("p1:plain", "p1:ns", "p1:iron_ore", "p1:raw_iron", "p1:cut_gold", "p1:raw_gold_block"),
                listOf("plain", "ns", "suffixed", "prefixed", "nsPrefixed", "nsBoth").map { reg.method_10221(it).toString() })
    }

    @Test fun registerAllOrdersReplacesSkipsWarnsAndCallsListeners() {
        val reg = class_2370<Any>()
        // "new" replaces "old" under p1:taken, in old's place. "twice" is already held under
        // p1:first, so naming it p1:second is skipped with a warning.
        reg.method_10272(id("p1:taken"), "old")
        reg.method_10272(id("p1:first"), "twice")
        val log = capture(Potatocore.logger)
        var calls = 0
        RegistryProfile.addRegisteredListener { calls++ }
        RegistryProfile.register(reg, "p1") {
            "A".named("a").after("b")
            "B".named("b").after(listOf("c", "nowhere"))
            "C".named("c")
            "new".named("taken")
            "twice".named("second")
        }
        RegistryProfile.registerAll()
        // after() puts C before B and B before A. p1:nowhere is never named, so B's requirement on
        // it only logs a warning.
        assertEquals(listOf("new", "twice", "C", "B", "A"), reg.toList())
        assertNull(reg.method_10223(id("p1:second")))
        assertEquals(setOf("WARN [mod:PotatoCore]: Requirement of p1:b (p1:nowhere)"), log.filter { "Requirement" in it }.map { it.substringBefore(" was") }.toSet())
        assertTrue(log.any { it.startsWith("WARN [mod:PotatoCore]: Registry already contains the item under p1:second") }, "$log")
        assertEquals(1, calls)
        // A later registerAll replaces the same id again.
        RegistryProfile.register(reg, "p1") { "newer".named("taken") }
        RegistryProfile.registerAll()
        assertEquals("newer", reg.method_10223(id("p1:taken")))
    }
}
