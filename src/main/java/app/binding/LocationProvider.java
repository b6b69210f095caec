/*
 * Contract for exposing a location state as a Boolean StateFlow.
 */
package app.binding;

import kotlinx.coroutines.flow.StateFlow;

public interface LocationProvider {
    StateFlow<Boolean> getLocationState();
}
