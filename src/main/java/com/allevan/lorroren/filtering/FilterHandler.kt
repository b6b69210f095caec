package com.allevan.lorroren.filtering

import Fe.m0_2
import app.filter2.FilterSelectorData

/** A list's filter selector as its dialog launcher (app.interests.FilterDialogLauncher) reads it. */
interface FilterHandler {
    /** The filters' sections as the selector dialog shows them, each time they change. */
    fun getSelectorDataState(): m0_2<FilterSelectorData>
}
