/*
 * Acts as a no-op callback for list sections (kind 0) or timeline events (any other kind): it only
 * casts and null-checks its argument, then returns Unit.
 */
package app.closures;

import items.ListItem;

import com.allevan.event.scheduleItem.ui.timeline.TimelineItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemValidator implements Function1 {
    public final int kind;
    public ItemValidator(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type throws ClassCastException and a null one throws
                // from the check; nothing else about the argument is read.
                ListItem.Section section = (ListItem.Section) p1;
                Intrinsics.checkNotNullParameter(section, "it");
                return Unit.INSTANCE;
            default:
                TimelineItems.TimelineEvent event = (TimelineItems.TimelineEvent) p1;
                Intrinsics.checkNotNullParameter(event, "it");
                return Unit.INSTANCE;
        }
    }
}
