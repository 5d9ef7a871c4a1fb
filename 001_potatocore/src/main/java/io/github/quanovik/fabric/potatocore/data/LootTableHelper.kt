package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_117.class_118
import net.minecraft.class_141
import net.minecraft.class_149
import net.minecraft.class_159
import net.minecraft.class_176
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1935
import net.minecraft.class_209.class_210
import net.minecraft.class_2960
import net.minecraft.class_3494
import net.minecraft.class_44
import net.minecraft.class_52
import net.minecraft.class_52.class_53
import net.minecraft.class_55
import net.minecraft.class_55.class_56
import net.minecraft.class_59
import net.minecraft.class_61
import net.minecraft.class_77
import net.minecraft.class_79.class_80
import net.minecraft.class_85.class_86
import net.minecraft.class_91

/**
 * Called when the table is needed, so every call can produce a new table.
 */
typealias LootTableSupplier = () -> class_52

object LootTableHelper {
    /**
     * Creates a loot pool with the given entries.
     *
     * @param rolls how many iterations will be applied before this block is completed and the next will start.
     * @param conditions the conditions under which this loot table will be used.
     * @param functions the [LootFunction]s to be applied to this loot table.
     * @param entries the loot entries to put in this pool.
     *
     * @return the [LootPool.Builder] for this pool.
     */
    fun makePool(rolls: class_59, conditions: Array<out class_210> = arrayOf(), functions: Array<out class_118> = arrayOf(), vararg entries: class_80<*>?): class_56 {
        // Rolls are set once, when the pool is created.
        val pool = class_55.method_347().method_352(rolls)
        // Entries, conditions and functions each keep the order of their array; empty arrays add
        // nothing.
        entries.forEach {
            pool.method_351(it)
        }
        conditions.forEach {
            pool.method_840(it)
        }
        functions.forEach {
            pool.method_511(it)
        }
        return pool
    }

    /**
     * Creates an entry for the given item.
     *
     * @param item the item to build the entry for.
     * @param weight the weight of the item.
     * @param quality the quality of the item.
     * @param conditions the conditions under which this loot table will be used.
     * @param functions the [LootFunction]s to be applied to this loot table.
     * @param children the child loot entries, if applicable.
     *
     * @return the finished loot table entry for the item.
     */
    fun makeEntry(item: class_1935, weight: Int = 1, quality: Int = 0, conditions: Array<class_210>  = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()): class_86<*>? {
        return class_77.method_411(item).method_437(weight).method_436(quality).also { entry ->
            conditions.forEach {
                entry.method_840(it)
            }
            functions.forEach {
                entry.method_511(it)
            }
            children.forEach {
                entry.method_417(it)
            }
        }
    }

    /**
     * Creates an entry for the given stack.
     * Automatically sets the [class_141] to the item's count, [class_159] to the item's data, and [class_149] to the item's damage.
     *
     * @param item the item to be used for this entry.
     * @param weight the weight of the entry.
     * @param quality the quality of the entry.
     * @param conditions the conditions under which this loot table will be used.
     * @param functions the [LootFunction]s to be applied to this loot table.
     * @param children the children loot entries of this entry.
     *
     * @return the finished loot table entry for the item.
     */
    fun makeEntry(item: class_1799, weight: Int = 1, quality: Int = 0, conditions: Array<class_210>  = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()): class_86<*>? {
        return class_77.method_411(item.method_7909()).method_437(weight).method_436(quality).also { entry ->
            entry.method_511(class_159.method_677(item.method_7969()))
            // The count comes from the stack at the time this is called; later changes to the
            // stack are not seen.
            entry.method_511(class_141.method_621(class_44(item.method_7947())))
            // The stack's damage value is passed as both arguments of class_61.
            entry.method_511(class_149.method_633(class_61(item.method_7919().toFloat(), item.method_7919().toFloat())))
            conditions.forEach {
                entry.method_840(it)
            }
            functions.forEach {
                entry.method_511(it)
            }
            children.forEach {
                entry.method_417(it)
            }
        }
    }

    /**
     * Creates a loot table entry for the given tag.
     *
     * @param tag the tag to make the entry for.
     * @param weight the weight to attach to the entry.
     * @param quality the quality to attach to the entry.
     * @param conditions the conditions to attach to the entry.
     * @param functions the functions to attach to the entry.
     * @param children the child entries of this entry.
     */
    fun makeEntry(tag: class_3494<class_1792>, weight: Int = 1, quality: Int = 0, conditions: Array<class_210>  = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()): class_86<*>? {
        return class_91.method_445(tag).method_437(weight).method_436(quality).also { entry ->
            conditions.forEach {
                entry.method_840(it)
            }
            functions.forEach {
                entry.method_511(it)
            }
            children.forEach {
                entry.method_417(it)
            }
        }
    }

    /**
     * Creates a [LootSupplierBuilder] with one or multiple pools.
     *
     * @param type the type of loot to make.
     * @param pools the pools to put in the table.
     * @param functions the [LootFunction]s to use.
     *
     * @return a builder for the loot.
     */
    fun create(type: class_176, pools: Array<class_56>, functions: Array<class_118> = arrayOf()): class_53? {
        // This returns the builder, not a finished table, so more pools can still be added.
        return class_53().method_334(type).also { builder ->
            pools.forEach {builder.method_336(it)}
            functions.forEach {builder.method_511(it)}
        }
    }

    /**
     * The block is only stored here, not run; the result is the list's add() result.
     */
    fun buildTables(dsl: LootTableDsl.() -> Unit) = lootBuilders.add(dsl)
    fun buildTables(namespace: String, dsl: NamespacedLootTableDsl.() -> Unit) = namespacedLootBuilders.add(namespace to dsl)

    val lootBuilders = arrayListOf<LootTableDsl.() -> Unit>()
    val namespacedLootBuilders = arrayListOf<Pair<String, NamespacedLootTableDsl.() -> Unit>>()

    /**
     * Keys are identifiers, so a later supplier for the same identifier replaces the earlier one.
     */
    val lootSuppliersToAdd = hashMapOf<class_2960, LootTableSupplier>()
    val lootSuppliersToReplace = hashMapOf<class_2960, LootTableSupplier>()

    /**
     * Each constant's callback writes the pair into its own map, so ADD and REPLACE entries never
     * share a map.
     */
    enum class InjectionType(val callback: (Pair<class_2960, LootTableSupplier>) -> Unit) {
        ADD({ lootSuppliersToAdd += it }),
        REPLACE({ lootSuppliersToReplace += it })
    }

    open class LootTableDsl {
        private val identifiers = hashMapOf<class_53, class_2960>()
        private val itypes = hashMapOf<class_53, InjectionType>()

        /**
         * This is null for builders not made through named() on this same DSL instance, because
         * the maps are per instance.
         */
        val class_53.identifier get() = identifiers[this]
        /**
         * A builder whose type was never set counts as ADD.
         */
        var class_53.injectionType: InjectionType
            get() = itypes.getOrDefault(this, InjectionType.ADD)
            set(value) {itypes[this] = value}

        /**
         * Each call makes a new builder. Naming the same identifier twice makes two builders, and
         * since both land under one key in the target map, HashMap iteration order decides which
         * one is kept.
         */
        fun named(identifier: class_2960) = class_52.method_324().also{ identifiers[it] = identifier }
        // hands every named table to the registry of its injection type
        fun build() = identifiers.forEach {
            // The supplier calls method_338 each time it runs, not now, so it sees changes made to
            // the builder after build() and gives a fresh class_52 on every call.
            it.key.injectionType.callback(it.value to { it.key.method_338() })
        }

        fun class_53.type(type: class_176) = method_334(type)
        /**
         * Returns the same builder so calls can be chained.
         */
        fun class_53.injection(type: InjectionType) = also{ it.injectionType = type }
        fun class_53.pool(pool: class_56) = method_336(pool)
        fun pool(rolls: class_59, conditions: Array<class_210> = arrayOf(), functions: Array<class_118> = arrayOf(), vararg entries: class_80<*>) = makePool(rolls, conditions, functions, *entries)
        /**
         * This overload and the next differ only in the array's element type, which is what picks
         * between functions and conditions.
         */
        fun pool(rolls: class_59, functions: Array<class_118> = arrayOf(), vararg entries: class_80<*>) = makePool(rolls, arrayOf(), functions, *entries)
        fun pool(rolls: class_59, conditions: Array<class_210> = arrayOf(), vararg entries: class_80<*>) = makePool(rolls, conditions, arrayOf(), *entries)
        fun pool(rolls: class_59, vararg entries: class_80<*>) = makePool(rolls, arrayOf(), arrayOf(), *entries)
        fun class_56.entry(entry: class_80<*>) = method_351(entry)

        fun leafEntry(item: class_1935, weight: Int = 1, quality: Int = 0, conditions: Array<class_210> = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()) = makeEntry(item, weight, quality, conditions, functions, children)
        fun leafEntry(itemStack: class_1799, weight: Int = 1, quality: Int = 0, conditions: Array<class_210> = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()) = makeEntry(itemStack, weight, quality, conditions, functions, children)
        fun leafEntry(tag: class_3494<class_1792>, weight: Int = 1, quality: Int = 0, conditions: Array<class_210> = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()) = makeEntry(tag, weight, quality, conditions, functions, children)

        /**
         * The cast gives the non-null class_80 type that the pool() varargs require.
         */
        fun entry(item: class_1935, weight: Int = 1, quality: Int = 0, conditions: Array<class_210> = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()) = leafEntry(item, weight, quality, conditions, functions, children) as class_80<*>
        fun entry(itemStack: class_1799, weight: Int = 1, quality: Int = 0, conditions: Array<class_210>  = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()) = leafEntry(itemStack, weight, quality, conditions, functions, children) as class_80<*>
        fun entry(tag: class_3494<class_1792>, weight: Int = 1, quality: Int = 0, conditions: Array<class_210> = arrayOf(), functions: Array<class_118> = arrayOf(), children: Array<class_80<*>> = arrayOf()) = leafEntry(tag, weight, quality, conditions, functions, children) as class_80<*>
        fun class_86<*>.weight(weight: Int) = method_437(weight)
        fun class_86<*>.quality(quality: Int) = method_436(quality)
        fun class_86<*>.function(function: class_118) = method_511(function) as class_86<*>
        fun class_80<*>.child(child: class_80<*>) = method_417(child)
        fun class_80<*>.condition(condition: class_210) = method_840(condition) as class_80<*>
    }

    class NamespacedLootTableDsl(val namespace: String): LootTableDsl() {
        /**
         * The name is placed under this DSL's fixed namespace.
         */
        fun named(name: String) = named(class_2960(namespace, name))
    }
}
