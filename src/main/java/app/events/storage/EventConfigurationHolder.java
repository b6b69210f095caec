/*
 * Holds one shared mutable state flow for event configuration, created from null.
 */
package app.events.storage;

import kotlinx.coroutines.flow.MutableStateFlow;
import Fe.o0_2;

public final class EventConfigurationHolder {
    public final MutableStateFlow configuration = o0_2.a(null);
}
