/*
 * Static helpers for partial NBT matching and stack merging. nbtCompoundContains and
 * nbtListContains call each other to test whether data is contained in toCheck at every nesting
 * depth. tryMergeStacks checks that two stacks can combine, then has mergeStacks move the smaller
 * count into the larger.
 */
package io.github.quanovik.fabric.potatocore.util

import kotlin.math.min
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2499
import net.minecraft.class_2520

class Util {
    companion object {
        // Keys missing from toCheck and tags of a different type are not treated as mismatches
        fun nbtCompoundContains(toCheck:class_2487, data:class_2487):Boolean {
            // Empty data matches anything, including an empty toCheck.
            if (data.isEmpty) return true
            for (key in data.method_10541()) {
                if (toCheck.method_10545(key)) {
                    val dtag = data.method_10580(key)!!
                    val ctag = toCheck.method_10580(key)!!
                    if (dtag.javaClass == ctag.javaClass) {
                        if (dtag is class_2487) {
                            // Nested compounds use the same partial rule, so toCheck may carry
                            // extra keys at any depth.
                            if (!nbtCompoundContains(ctag as class_2487,dtag)) return false;
                            continue
                        }
                        if (dtag is class_2499) {
                            if (!nbtListContains(ctag as class_2499,dtag)) return false;
                            continue
                        }
                        // Other tags use equals: data {a:1} passes against {a:1,b:2}, while {a:2}
                        // fails.
                        if (dtag != ctag) return false;
                    }
                }
            }
            return true;
        }
        // Every element of data needs a matching element somewhere in toCheck
        fun nbtListContains(toCheck:class_2499, data:class_2499):Boolean {
            // An empty data list matches even an empty toCheck.
            if (data.isEmpty()) return true;
            for (dtag in data) {
                var solved = false;
                for (ctag in toCheck) {
                     // Order is ignored and one toCheck element can satisfy several data elements,
                     // so data [1,1] matches toCheck [1].
                     if (dtag.javaClass == ctag.javaClass) {
                        if (dtag is class_2487) {
                            if (nbtCompoundContains(ctag as class_2487, dtag)) solved = true;
                            // The scan continues after a match, and solved stays true once set.
                            continue
                        }
                        if (dtag is class_2499) {
                            if (nbtListContains(ctag as class_2499, dtag)) solved = true;
                            continue
                        }
                        if (dtag == ctag) solved = true;
                    }
                }
                // Fails as soon as one data element has no match.
                if (!solved) return false;
            }
            return true;
        }
        /**
         * Does nothing unless every check passes. When counts are equal, stack1 moves into stack2.
         */
        fun tryMergeStacks(stack1:class_1799, stack2: class_1799) {
            if (stack2.method_7909() == stack1.method_7909()) {
                // Because the combined method_7947 cannot exceed the limit, e.g. 40+20 under 64,
                // the smaller stack always empties completely.
                if (!(stack2.method_7947() + stack1.method_7947() > stack2.method_7914())) {
                    // Either both stacks have tags or neither does.
                    if (!(stack2.method_7985() xor (stack1.method_7985()))) {
                        if (!stack2.method_7985() || stack2.method_7969() == stack1.method_7969()) {
                            // The smaller stack is always the source.
                            if (stack2.method_7947() < stack1.method_7947()) {
                                mergeStacks(stack1, stack2)
                            } else {
                                mergeStacks(stack2, stack1)
                            }
                        }
                    }
                }
            }
        }
        // Moves as many items from stack2 into stack1 as stack1 can hold
        private fun mergeStacks(stack1:class_1799, stack2: class_1799) {
            // For 40 of 64 and 20, min(24, 20) gives 20 moved.
            val count = min(stack1.method_7914() - stack1.method_7947(), stack2.method_7947())
            stack1.method_7933(count)
            stack2.method_7934(count)
        }
    }
}
