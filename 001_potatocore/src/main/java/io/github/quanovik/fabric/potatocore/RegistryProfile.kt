/*
 * Collects objects declared through small builder DSLs and hands them to their registries in one
 * batch. Each DSL's named call appends a RegistryItem holding the id, the object's after-id list,
 * the registry and the object. The addon variants rewrite the id path with a prefix and suffix,
 * and the namespaced variants build ids from plain strings. registerAll groups the pending items
 * by registry, orders each group so listed dependencies are visited before their dependents,
 * registers each item, then runs every added listener.
 */
package io.github.quanovik.fabric.potatocore

import net.minecraft.class_2378
import net.minecraft.class_2385
import net.minecraft.class_2960

object RegistryProfile {
    data class RegistryItem(val id: class_2960, val after: List<class_2960>, val registry: class_2385<Any>, val item: Any)
    /**
     * findLast means that when an id is declared twice for one registry, the later declaration
     * wins. It returns null when nothing matches.
     */
    private fun itemOf(registry: class_2378<*>, id: class_2960) = registering.findLast { (iid, _, ireg) -> iid == id && ireg == registry }
    /**
     * One list is shared by every DSL instance. The shown code only appends to it.
     */
    private val registering = ArrayList<RegistryItem>()
    private val listeners = ArrayList<() -> Unit>()

    /**
     * Each overload wraps the registry in the matching DSL and runs the block with that DSL as
     * receiver.
     */
    fun <T> register(registry: class_2378<T>, dsl: RegistryDsl<T>.() -> Unit) = RegistryDsl(registry as class_2385<T>).dsl()
    fun <T> register(registry: class_2378<T>, namespace: String, dsl: NamespacedRegistryDsl<T>.() -> Unit) = NamespacedRegistryDsl(namespace, registry as class_2385<T>).dsl()
    fun <T> registerSuffixed(registry: class_2378<T>, suffix: String, dsl: AddonRegistryDsl<T>.() -> Unit) = AddonRegistryDsl("", suffix, registry as class_2385<T>).dsl()
    fun <T> registerPrefixed(registry: class_2378<T>, prefix: String, dsl: AddonRegistryDsl<T>.() -> Unit) = AddonRegistryDsl(prefix, "", registry as class_2385<T>).dsl()
    fun <T> register(registry: class_2378<T>, namespace: String, prefix: String, dsl: NamespacedAddonRegistryDsl<T>.() -> Unit) = NamespacedAddonRegistryDsl(namespace, prefix, "", registry as class_2385<T>).dsl()
    fun <T> register(registry: class_2378<T>, namespace: String, prefix: String, suffix: String, dsl: NamespacedAddonRegistryDsl<T>.() -> Unit) = NamespacedAddonRegistryDsl(namespace, prefix, suffix, registry as class_2385<T>).dsl()

    open class RegistryDsl<T>(val registry: class_2385<T>) {
        // Keyed by the object itself, so two objects that are equal under equals/hashCode share
        // one after-list.
        protected val afterMap = HashMap<T, ArrayList<class_2960>>()
        // Reading this property inserts an empty list on first access.
        val T.after: ArrayList<class_2960>
            get() = afterMap.getOrPut(this) { ArrayList() }
        fun id(namespace: String, path: String) = class_2960(namespace, path)
        // The item keeps the same list instance as afterMap, so after() calls made after named
        // still reach the stored item. Returns the receiver for chaining.
        open fun T.named(id: class_2960): T =
                registering.add(RegistryItem(id,
                        this.after,
                        registry as class_2385<Any>, this as Any)).let { this }
        open fun T.after(ids: List<class_2960>): T {
            after.addAll(ids)
            return this
        }
        fun T.after(id: class_2960): T = after(listOf(id))
    }

    open class AddonRegistryDsl<T>(val prefix: String, val suffix: String, registry: class_2385<T>) : RegistryDsl<T>(registry) {
        /**
         * For example, prefix "raw_", suffix "_ore" and path "iron" give path "raw_iron_ore". The
         * namespace part, from method_12836, stays unchanged.
         */
        override fun T.named(id: class_2960): T =
                registering.add(RegistryItem(id(id.method_12836(), prefix + id.method_12832() + suffix),
                        this.after,
                        registry as class_2385<Any>, this as Any)).let { this }
    }

    open class NamespacedRegistryDsl<T>(private val namespace: String, registry: class_2385<T>) : RegistryDsl<T>(registry) {
        /**
         * Delegates to named(class_2960), which dispatches virtually, so subclasses that override
         * it still apply their id rewriting.
         */
        fun T.named(id: String): T = named(id(namespace, id))
        /**
         * Without a distinct JVM name, this overload and after(List<class_2960>) would erase to
         * the same signature.
         */
        @JvmName("namespacedBefore")
        fun T.after(ids: List<String>): T {
            // Every string is resolved in this DSL's namespace. Dependencies in another namespace
            // need the class_2960 overload.
            after(ArrayList<class_2960>().also { list -> ids.forEach { list.add(id(namespace, it)) } })
            return this
        }
        fun T.after(id: String): T = after(listOf(id))
    }

    open class NamespacedAddonRegistryDsl<T>(private val namespace: String, prefix: String, suffix: String, registry: class_2385<T>) : AddonRegistryDsl<T>(prefix, suffix, registry) {
        fun T.named(id: String): T = named(id(namespace, id))
        @JvmName("namespacedBefore")
        fun T.after(ids: List<String>): T {
            after(ArrayList<class_2960>().also { list -> ids.forEach { list.add(id(namespace, it)) } })
            return this
        }
        fun T.after(id: String): T = after(listOf(id))
    }

    /**
     * Listeners run in insertion order at the end of each registerAll call.
     */
    fun addRegisteredListener(listener: () -> Unit) = listeners.add(listener)

    fun registerAll() {
        fun ArrayList<class_2960>.insert(item: class_2960, index: Int) {
            ArrayList<class_2960>().apply {
                for(i in 0 until index) {
                    this + this@insert[i]
                }
                this + item
                for(i in index until this@insert.size) {
                    this + this@insert[i]
                }
            }.let { clear()
                addAll(it) }
        }
        registering
                // Resolve dependencies and register
                .groupByTo(HashMap<class_2385<Any>, MutableList<RegistryItem>>()) { it.registry }.forEach { entry -> entry.value.let { group ->
                    // Order the group's ids so that each item's after-dependencies come first
                    ArrayList<class_2960>().also { arr ->
                        group.forEach { it -> fun getDeps(item: RegistryItem) {
                            // Dependencies resolve only within the same registry. An id not
                            // declared there is logged and skipped rather than failing.
                            item.after.forEach { id -> if(arr.indexOf(id) == -1) {
                                group.lastOrNull { re -> re.id == id }?.let { req -> getDeps(req) } ?: "Requirement of ${item.id} ($id) was never included in Potatocore's registry system - IGNORING".also {  warn -> Potatocore.logger.warn(warn) }
                            } }
                            if(arr.indexOf(it.id) == -1) {
                                arr.add(item.id)
                            }
                        }

                        getDeps(it)
                    }
                    }.forEach { itemOf(entry.key, it)!!.also{
                        // Both registering branches call method_10272. An id already present is
                        // only logged as a replacement, while an object already held under another
                        // id is skipped.
                        if(it.registry.method_17966(it.id).isPresent) {
                            Potatocore.logger.debug("Replacing previous registry item ${it.id}")
                            it.registry.method_10272(it.id, it.item)
                        } else {
                            if (it.registry.contains(it.item)) "Registry already contains the item under ${it.id} (Class: ${it.item::class.qualifiedName}) You can't register it twice - SKIPPING".also { warn -> Potatocore.logger.warn(warn) }
                            else {
                                Potatocore.logger.debug("Registering ${it.id}")
                                it.registry.method_10272(it.id, it.item)
                            }
                        }
                    } }
                } }
        listeners.forEach { it() }
    }
}
