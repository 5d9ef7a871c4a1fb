/*
 * Runs the two reload mixins' onApply through reload. Each test does this twice on the same loaded
 * map, to show that queued recipes and tables are applied afresh on every reload rather than
 * piling up.
 */
package io.github.quanovik.fabric.potatocore

import io.github.quanovik.fabric.potatocore.data.LootTableHelper
import io.github.quanovik.fabric.potatocore.data.LootTableHelper.InjectionType.REPLACE
import io.github.quanovik.fabric.potatocore.data.RecipeHelper
import io.github.quanovik.fabric.potatocore.mixin.LootManagerMixin
import io.github.quanovik.fabric.potatocore.mixin.RecipeManagerMixin
import net.minecraft.*
import net.minecraft.class_1802.field_8183
import net.minecraft.class_1802.field_8479
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class ReloadMixinsTest {
    /**
     * The helpers' queues are global, so all six are emptied around each test.
     */
    @BeforeEach @AfterEach fun clear() {
        RecipeHelper.recipesToAdd.clear(); RecipeHelper.recipesToRemove.clear()
        LootTableHelper.lootBuilders.clear(); LootTableHelper.namespacedLootBuilders.clear()
        LootTableHelper.lootSuppliersToAdd.clear(); LootTableHelper.lootSuppliersToReplace.clear()
    }

    @Test fun recipesAreAddedAndRemovedOnEveryReload() {
        val (crafting, smelting) = class_3956.field_17545 to class_3956.field_17546
        val powder = class_1856.method_8091(field_8183)
        fun shapeless(id: String) = id(id) to class_1867(id(id), "", class_1799(field_8479), class_2371.method_10211())
        val loaded = mapOf<class_3956<*>, Map<class_2960, class_1860<*>>>(crafting to mapOf(shapeless("t:cake"), shapeless("old")),
                smelting to mapOf(id("kept") to class_3861(id("kept"), "", powder, class_1799(field_8479), 0f, 200)))
        // The loaded crafting map holds t:cake and old. The reload removes old, the queued shaped
        // t:cake replaces the shapeless one, t:ash joins smelting, and kept stays.
        RecipeHelper.recipesToRemove += id("old")
        RecipeHelper.addShaped(id("t:cake"), class_1799(field_8183), mapOf('#' to powder), "##")
        RecipeHelper.addSmelting(id("t:ash"), powder, class_1799(field_8479), 1f)
        val mixin = RecipeManagerMixin()
        repeat(2) {
            assertEquals(mapOf(crafting to mapOf(id("t:cake") to class_1869::class), smelting to mapOf(id("kept") to class_3861::class, id("t:ash") to class_3861::class)),
                    reload(mixin, "field_9023", loaded).mapValues { (_, byId) -> byId.mapValues { it.value::class } })
        }
    }

    /**
     * One loaded table, t:chests/x, with a single pool built straight from class_55.method_347.
     */
    private fun loaded() = mapOf(id("t:chests/x") to class_52(null, arrayOf(class_55.method_347().method_355()), arrayOf()))
    /**
     * Reads back the constant class_44 that a pool was built with.
     */
    private fun rolls(pool: class_55) = (pool.field_957 as class_44).field_922

    @Test fun addedTablesGainPoolsOrStandAloneOnEveryReload() {
        val loaded = loaded()
        // Names are prefixed with the namespace. This gives t:chests/x, which has a loaded table,
        // and t:chests/y, which has none.
        LootTableHelper.buildTables("t") {
            named("chests/x").pool(pool(class_44(2), entry(field_8183)))
            named("chests/y").pool(pool(class_44(3), entry(field_8479)))
        }
        val mixin = LootManagerMixin()
        repeat(2) {
            val tables = reload(mixin, "field_970", loaded)
            val pools = tables[id("t:chests/x")]!!.field_943
            // The added pool follows the loaded pool, which stays the same object, so x ends with
            // two pools. y stands alone with rolls 3.
            assertEquals(listOf(2, loaded.values.single().field_943[0], 2), listOf(pools.size, pools[0], rolls(pools[1])))
            assertEquals(3, rolls(tables[id("t:chests/y")]!!.field_943.single()))
        }
    }

    @Test fun replacingTableTakesTheLoadedOnesPlace() {
        // REPLACE drops the loaded pool, leaving only the pool that rolls 4.
        LootTableHelper.buildTables { named(id("t:chests/x")).injection(REPLACE).pool(pool(class_44(4), entry(field_8183))) }
        assertEquals(4, rolls(reload(LootManagerMixin(), "field_970", loaded())[id("t:chests/x")]!!.field_943.single()))
    }
}
