package com.allevan.lorroren.filtering

import java.util.function.Predicate
import kotlinx.serialization.Serializable

/**
 * A filter over items' tags: one tag, or two predicates joined by an operator. Computing it gives
 * the [FilteringPredicateComputed] that items' tag lists are tested with.
 */
@Serializable
sealed class FilteringPredicate {
    @Serializable
    enum class Operator { And, Or }

    /** Whether an item with [tags] passes this filter. */
    fun matches(tags: List<String>): Boolean = when (this) {
        is Tag -> id in tags
        is Logic -> if (operator == Operator.And) left.matches(tags) && right.matches(tags) else left.matches(tags) || right.matches(tags)
    }

    @Serializable
    data class Tag(val id: String) : FilteringPredicate() {
        /** Matches the tag lists that hold [id]. */
        @Serializable
        data class Result(@JvmField val id: String) : FilteringPredicateComputed() {
            override fun getPredicate(): Predicate<List<String>> = Predicate { tags -> tags.contains(id) }
        }
    }

    @Serializable
    data class Logic(val left: FilteringPredicate, val operator: Operator, val right: FilteringPredicate) : FilteringPredicate() {
        /** Joins both sides' predicates; a side with no predicate leaves the other alone. */
        @Serializable
        data class Result(
            val left: FilteringPredicateComputed,
            val operator: Operator,
            val right: FilteringPredicateComputed,
        ) : FilteringPredicateComputed() {
            override fun getPredicate(): Predicate<List<String>>? {
                val first = left.getPredicate() ?: return right.getPredicate()
                val second = right.getPredicate() ?: return first
                return if (operator == Operator.And) first.and(second) else first.or(second)
            }
        }
    }

    /** The one shared instance that the lazy values of app.bindings.KeyProvider hand out (its case 5). */
    object Holder

    /** A predicate ready to test items with; null when it filters nothing out. */
    @Serializable
    sealed class FilteringPredicateComputed {
        abstract fun getPredicate(): Predicate<List<String>>?
    }
}
