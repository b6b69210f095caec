package com.allevan.event.scheduleItem.viewmodel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn

// Forwards every update of the user's schedule ids to the data source.
internal suspend fun ScheduleListViewModel.collectScheduleIds() =
    timeFlow
        .flow()
        .shareIn(scope, SharingStarted.Eagerly, replay = 0)
        .collectLatest { ids -> dataSource.dispatch(ScheduleAction.MyScheduleIdsUpdated(ids = ids)) }
