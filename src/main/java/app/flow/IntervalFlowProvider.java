/*
 * Contract for building a flow driven by an interval in milliseconds.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;

public interface IntervalFlowProvider {
    Flow createFlow(long intervalMillis);
}
