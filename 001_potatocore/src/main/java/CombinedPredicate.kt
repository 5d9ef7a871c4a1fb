/*
 * Logical AND of Guava predicates: checks them in order, stops at the first false, and returns
 * true when there are none.
 */
import com.google.common.base.Predicate

class CombinedPredicate<T>(vararg val subpredicates: Predicate<T>): Predicate<T> {
    override fun apply(input: T?): Boolean {
        subpredicates.forEach { predicate -> if (!predicate.apply(input)) return false }
        return true
    }
}
