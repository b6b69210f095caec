package app.countdown

import com.allevan.lorroren.widgets.initializer.CountdownWidgetParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The countdown widget's state: the time left until the parameters' target date, as last rendered. */
class ConcreteSessionManager(private val clock: () -> Long = System::currentTimeMillis) {
    private val rendered = MutableStateFlow<Snapshot?>(null)
    val state: StateFlow<Snapshot?> get() = rendered

    /** The time left at one moment, split as the widget shows it. */
    data class Snapshot(val remainingMillis: Long) {
        val days get() = remainingMillis / 86_400_000
        val hours get() = remainingMillis / 3_600_000 % 24
        val minutes get() = remainingMillis / 60_000 % 60
        val seconds get() = remainingMillis / 1000 % 60

        fun isFinished() = remainingMillis <= 0
    }

    /** The time left now until [targetDate] (epoch milliseconds), never below zero. */
    fun response(targetDate: Long) = Snapshot(maxOf(0, targetDate - clock()))

    fun render(parameters: CountdownWidgetParameters, state: Snapshot) {
        rendered.value = state
    }
}
