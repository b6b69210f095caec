package com.allevan.lorroren.filtering

import Fe.m0_2
import Fe.n0_2
import Fe.o0_2
import app.filter2.FilterSelectorData
import app.filter2.FilterSelectorData.FilterItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The filter selector of one list: its [filters] (by each filter's id, a titled section of
 * options) and the options chosen. A [FilterEvent.Select] turns an option on or off; [predicate]
 * passes the items that hold any chosen option's tag (null, all items, when none is chosen).
 */
class FilterController(private val filters: Map<String, Filter>) : FilterHandler {
    /** A filter: its title, and its options (the tag each selects, to its label). */
    class Filter(val title: String, val options: Map<String, String>)

    private val chosen: n0_2<Set<String>> = o0_2.a(emptySet())

    private val selectorData: n0_2<FilterSelectorData> = o0_2.a(selectorData(emptySet()))

    private val computed: n0_2<FilteringPredicate.FilteringPredicateComputed?> = o0_2.a(null)

    val predicate: StateFlow<FilteringPredicate.FilteringPredicateComputed?> get() = computed

    fun dispatch(event: FilterEvent) {
        when (event) {
            is FilterEvent.Select -> {
                val ids = chosen.value.let { if (event.id in it) it - event.id else it + event.id }
                chosen.value = ids
                selectorData.value = selectorData(ids)
                computed.value = ids.map<String, FilteringPredicate.FilteringPredicateComputed> { FilteringPredicate.Tag.Result(it) }
                    .reduceOrNull { left, right -> FilteringPredicate.Logic.Result(left, FilteringPredicate.Operator.Or, right) }
            }
        }
    }

    override fun getSelectorDataState(): m0_2<FilterSelectorData> = selectorData

    private fun selectorData(ids: Set<String>) = FilterSelectorData(
        LinkedHashMap(filters.mapValues { (_, filter) ->
            listOf<FilterItem>(FilterItem.FilterTitle(filter.title)) + filter.options.map { (id, label) ->
                FilterItem.FilterOption(id, label, id in ids, object : gd.Function0<Unit> {
                    override fun invoke() = dispatch(FilterEvent.Select(id, FilterEvent.Select.Origin.Tap))
                })
            }
        }),
        object : gd.Function1<List<String>, Unit> {
            override fun invoke(ids: List<String>) = ids.forEach { dispatch(FilterEvent.Select(it, FilterEvent.Select.Origin.Restored)) }
        },
    )
}
