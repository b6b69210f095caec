package com.allevan.event.scheduleItem.viewmodel

import kotlinx.coroutines.flow.collectLatest

// Reloads the items each time the filtering state emits.
internal suspend fun ScheduleListViewModel.collectItemsLoad() =
    filteringState.collectLatest {
        // collectLatest cancels a still-suspended dispatch when a newer filtering state arrives.
        dataSource.dispatch(ScheduleAction.LoadItems)
    }
