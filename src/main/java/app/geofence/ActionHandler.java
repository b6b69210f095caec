/*
 * Wraps a no-argument action as a one-argument callback whose behaviour is chosen by kind. Kind 0
 * handles a task-completion result, and any other kind treats the argument as a clicked View. Both
 * paths return Unit.
 */
package app.geofence;

import android.view.View;

import logging.LoggerKt;
import app.performance.AppContextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * 0 selects completion handling; every other value, not just 1, selects the click path.
     */
    public final int kind;
    public final Function0 action;

    public ActionHandler(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // Completion callback: reports the failure, or runs the action on success
            case 0: {
                Throwable throwable = (Throwable) value;
                if (throwable != null) {
                    LoggerKt.error(AppContextProvider.getScope().getLogger(), "Geofencing error", throwable);
                } else {
                    Function0 action = this.action;
                    // On the completion path the action is optional, so a success with no action
                    // does nothing.
                    if (action != null) {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            // Click listener
            default: {
                View view = (View) value;
                Function0 action = this.action;
                // On the click path the action must be non-null; a null action throws here, before
                // the View is checked.
                Intrinsics.checkNotNullParameter(action, "$onClick");
                Intrinsics.checkNotNullParameter(view, "it");
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
