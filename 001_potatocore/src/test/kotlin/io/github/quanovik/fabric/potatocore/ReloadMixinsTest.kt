package io.github.quanovik.fabric.potatocore

import io.github.quanovik.fabric.potatocore.data.LootTableHelper
import io.github.quanovik.fabric.potatocore.data.LootTableHelper.InjectionType.REPLACE
import io.github.quanovik.fabric.potatocore.data.RecipeHelper
import io.github.quanovik.fabric.potatocore.mixin.LootManagerMixin
import io.github.quanovik.fabric.potatocore.mixin.RecipeManagerMixin
import net.minecraft.*
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class ReloadMixinsTest {
    @BeforeEach @AfterEach fun clear() {
        RecipeHelper.recipesToAdd.clear(); RecipeHelper.recipesToRemove.clear()
        LootTableHelper.lootBuilders.clear(); LootTableHelper.namespacedLootBuilders.clear()
        LootTableHelper.lootSuppliersToAdd.clear(); LootTableHelper.lootSuppliersToReplace.clear()
    }

    private val powder = class_1856.method_8091(class_1802.field_8183)

    @Test fun recipesAreAddedAndRemovedOnEveryReload() {
        val crafting = class_3956.field_17545
        val smelting = class_3956.field_17546
        val loaded = mapOf<class_3956<*>, Map<class_2960, class_1860<*>>>(
                crafting to mapOf(id("mymod:cake") to class_1867(id("mymod:cake"), "", class_1799(class_1802.field_8479), class_2371.method_10211()),
                        id("old") to class_1867(id("old"), "", class_1799(class_1802.field_8479), class_2371.method_10211())),
                smelting to mapOf(id("kept") to class_3861(id("kept"), "", powder, class_1799(class_1802.field_8479), 0f, 200)))
        RecipeHelper.recipesToRemove += id("old")
        RecipeHelper.addShaped(id("mymod:cake"), class_1799(class_1802.field_8183), mapOf('#' to powder), "##")
        RecipeHelper.addSmelting(id("mymod:ash"), powder, class_1799(class_1802.field_8479), 1f)
        val mixin = RecipeManagerMixin()
        repeat(2) {
            val recipes = reload(mixin, "field_9023", loaded)
            assertEquals(setOf(id("mymod:cake")), recipes[crafting]!!.keys)
            assertTrue(recipes[crafting]!![id("mymod:cake")] is class_1869)
            assertEquals(setOf(id("kept"), id("mymod:ash")), recipes[smelting]!!.keys)
            assertTrue(recipes[smelting]!![id("mymod:ash")] is class_3861)
        }
    }

    private fun loaded() = mapOf(id("mymod:chests/x") to class_52(null, arrayOf(class_55.method_347().method_355()), arrayOf()))

    @Test fun addedTablesGainPoolsOrStandAloneOnEveryReload() {
        val loaded = loaded()
        LootTableHelper.buildTables("mymod") {
            named("chests/x").pool(pool(class_44(2), entry(class_1802.field_8183)))
            named("chests/y").pool(pool(class_44(3), entry(class_1802.field_8479)))
        }
        val mixin = LootManagerMixin()
        repeat(2) {
            val tables = reload(mixin, "field_970", loaded)
            val pools = tables[id("mymod:chests/x")]!!.field_943
            assertEquals(2, pools.size)
            assertSame(loaded.values.single().field_943[0], pools[0])
            assertEquals(2, (pools[1].field_957 as class_44).field_922)
            assertEquals(3, (tables[id("mymod:chests/y")]!!.field_943.single().field_957 as class_44).field_922)
        }
    }

    @Test fun replacingTableTakesTheLoadedOnesPlace() {
        LootTableHelper.buildTables { named(id("mymod:chests/x")).injection(REPLACE).pool(pool(class_44(4), entry(class_1802.field_8183))) }
        val pools = reload(LootManagerMixin(), "field_970", loaded())[id("mymod:chests/x")]!!.field_943
        assertEquals(4, (pools.single().field_957 as class_44).field_922)
    }
}
