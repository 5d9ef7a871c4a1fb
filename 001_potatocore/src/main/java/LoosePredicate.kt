/*
 * Logical OR of Guava predicates: checks them in order, stops at the first true, and returns false
 * when there are none.
 */
import com.google.common.base.Predicate

class LoosePredicate<T>(vararg val subpredicates: Predicate<T>): Predicate<T> {
    override fun apply(input: T?): Boolean {
        subpredicates.forEach { predicate -> if (predicate.apply(input)) return true }
        return false
    }
}
