package app.modules;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one part of the app's configuration as a state flow, starting at the given value (null
 * until the configuration arrives).
 */
public class BaseModule<T> {
    public final MutableStateFlow<T> configuration;

    public BaseModule(T initial) {
        this.configuration = StateFlowKt.MutableStateFlow(initial);
    }
}
