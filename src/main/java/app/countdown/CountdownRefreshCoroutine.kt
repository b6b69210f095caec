package app.countdown

import com.allevan.lorroren.widgets.initializer.CountdownWidgetParameters
import kotlinx.coroutines.delay

// Re-renders the countdown once a second until it is finished, then renders the final state.
internal suspend fun ConcreteSessionManager.CountdownRefreshCoroutine(
    parameters: CountdownWidgetParameters,
    initialState: ConcreteSessionManager.Snapshot
) {
    var state = initialState
    // If initialState is already finished, the loop is skipped and only the final render below
    // runs.
    while (!state.isFinished()) {
        render(parameters, state)

        delay(1000L)
        state = response(parameters.targetDate)
    }
    // The loop exits before rendering a finished state, so it is rendered once here.
    render(parameters, state)
}
