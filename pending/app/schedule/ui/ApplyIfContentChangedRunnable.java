/*
 * Wraps an action as a Runnable that invokes it only when the flag fixed at construction is true,
 * so the decision is taken when the runnable is built, not when it runs.
 */
package app.schedule.ui;

import functions.Function0;
import internal.Intrinsics;

public final class ApplyIfContentChangedRunnable implements Runnable {
    public final Function0 applyAction;
    public final boolean contentChanged;

    public ApplyIfContentChangedRunnable(boolean z, ScheduleSupplier scheduleSupplier) {
        this.contentChanged = z;
        this.applyAction = scheduleSupplier;
    }

    @Override
    public final void run() {
        Function0 function0 = this.applyAction;
        // A missing action throws here, even when the flag is false.
        Intrinsics.checkNotNullParameter(function0, "$applyIfContentChanged");
        if (this.contentChanged) {
            function0.invoke();
        }
    }
}
