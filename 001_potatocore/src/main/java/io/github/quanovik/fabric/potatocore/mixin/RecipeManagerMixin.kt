package io.github.quanovik.fabric.potatocore.mixin

import com.google.gson.JsonObject
import io.github.quanovik.fabric.potatocore.data.RecipeHelper
import net.minecraft.class_1860
import net.minecraft.class_1863
import net.minecraft.class_2960
import net.minecraft.class_3300
import net.minecraft.class_3695
import net.minecraft.class_3956
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.Shadow
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

@Mixin(class_1863::class)
class RecipeManagerMixin {
    @Shadow private lateinit var field_9023: Map<class_3956<*>, Map<class_2960, class_1860<*>>>

    /**
     * After each (re)load the ids in recipesToRemove go and each factory's recipe is put under its
     * type and id, replacing a loaded recipe of that id of any type; added recipes sharing an id
     * (as addSmeltingBlasting makes) all stay. The loaded map is immutable, so a new one is set.
     */
    @Inject(method = ["apply"], at = [At("TAIL")])
    private fun onApply(map: Map<class_2960, JsonObject>, resourceManager: class_3300, profiler: class_3695, info: CallbackInfo) {
        val added = RecipeHelper.recipesToAdd.map { it() }
        // Added ids join the removal set, so a loaded recipe with an added recipe's id is dropped
        // from every type, not only from the added one's type.
        val gone = RecipeHelper.recipesToRemove + added.map { it.method_8114() }
        val recipes = HashMap<class_3956<*>, MutableMap<class_2960, class_1860<*>>>()
        field_9023.forEach { (type, byId) -> recipes[type] = HashMap(byId).apply { keys.removeAll(gone) } }
        // Put after removal, so added recipes sharing one id under different types all stay; the
        // same type and id keeps the last.
        added.forEach { recipes.getOrPut(it.method_17716()) { HashMap() }[it.method_8114()] = it }
        field_9023 = recipes
    }
}
