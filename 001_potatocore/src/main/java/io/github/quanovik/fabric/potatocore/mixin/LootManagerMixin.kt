package io.github.quanovik.fabric.potatocore.mixin

import com.google.gson.JsonObject
import io.github.quanovik.fabric.potatocore.data.LootTableHelper
import net.minecraft.class_2960
import net.minecraft.class_3300
import net.minecraft.class_3695
import net.minecraft.class_52
import net.minecraft.class_60
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.Shadow
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

@Mixin(class_60::class)
class LootManagerMixin {
    @Shadow private lateinit var field_970: Map<class_2960, class_52>

    /**
     * After each (re)load the buildTables blocks run again, refilling the supplier maps by id. A
     * REPLACE table takes the loaded one's place; an ADD table's pools join the loaded table's
     * (its type and functions kept), or it is the table if none was loaded. The loaded map is
     * immutable, so a new one is set.
     */
    @Inject(method = ["apply"], at = [At("TAIL")])
    private fun onApply(map: Map<class_2960, JsonObject>, resourceManager: class_3300, profiler: class_3695, info: CallbackInfo) {
        // The DSL blocks run before the supplier maps are read, so whatever they register applies
        // on this same reload.
        LootTableHelper.lootBuilders.forEach { LootTableHelper.LootTableDsl().apply(it).build() }
        LootTableHelper.namespacedLootBuilders.forEach { (namespace, dsl) -> LootTableHelper.NamespacedLootTableDsl(namespace).apply(dsl).build() }
        val tables = HashMap(field_970)
        LootTableHelper.lootSuppliersToReplace.forEach { (id, supplier) -> tables[id] = supplier() }
        LootTableHelper.lootSuppliersToAdd.forEach { (id, supplier) ->
            val table = supplier()
            // Example: a loaded table with 1 pool plus an added table with 1 pool gives 2 pools,
            // the loaded one first; the added table's type and functions are dropped.
            tables[id] = tables[id]?.let { class_52(it.field_942, it.field_943 + table.field_943, it.field_944) } ?: table
        }
        // If any supplier throws, this is never reached and the loaded tables stay as they were.
        field_970 = tables
    }
}
