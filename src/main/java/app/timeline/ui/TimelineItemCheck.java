/*
 * A callback for timeline events that does nothing beyond casting its argument, checking that it
 * is non-null and returning DefaultQualifier.INSTANCE.
 */
package app.timeline.ui;

import qualifiers.DefaultQualifier;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import functions.Function1;

import runtime.Checks;

public final class TimelineItemCheck implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameterNotNull((TimelineAdapter.TimelineEvent) obj, "");
        return DefaultQualifier.INSTANCE;
    }
}
