/*
 * Bundles an optional top bar and date picker into one serializable header value; each defaults to
 * null when absent.
 */
package com.allevan.event.scheduleItem.viewmodel

import com.allevan.lorroren.topbar.TopBarState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type identifier stable even if this class is renamed or
 * moved.
 */
@Serializable
@SerialName("com.allevan.event.scheduleItem.viewmodel.ViewState.HeaderState")
data class HeaderState(
    val topBar: TopBarState<ScheduleAction>? = null,
    val datePicker: DatePickerState? = null
)
