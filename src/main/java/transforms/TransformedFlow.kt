package transforms

import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import layout.Layout

/** A screen state's part, by [kind]: 1 is the schedule's layout. */
internal class TransformedFlow(state: Flow<ScheduleState>, kind: Int) : Flow<Layout?> by state.map({ it.layout }).distinctUntilChanged()
