package com.allevan.lorroren.filtering

/** Filters a list: by its filters' predicates, or to the user's favourites. */
interface FilteringHandler {
    enum class Mode { DEFAULT, MY_FAVORITES }
}
