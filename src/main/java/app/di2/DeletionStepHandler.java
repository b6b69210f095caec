/*
 * Runs one deletion step, named by stepId, as a suspending call that yields an enum outcome.
 */
package app.di2;

import kotlin.coroutines.Continuation;

public interface DeletionStepHandler {
    Enum execute(String stepId, Continuation continuation);
}
