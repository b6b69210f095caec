package com.allevan.lorroren.filtering

/** The list filtering, starting in [mode], with the given filters. */
class DefaultFilteringHandler(var mode: FilteringHandler.Mode, val filters: Map<*, *>) : FilteringHandler
