/*
 * Turns view clicks into callbacks: each instance stores a kind, a target and an argument, and
 * invoke forwards the argument's payload to the target's callback, using the clicked view only for
 * a null check.
 */
package app.schedule.ui;

import android.view.View;
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel;
import functions.Function1;
import internal.Intrinsics;
import kotlin.Unit;

// Several click lambdas share this class; kind selects which body runs.
public final class ScheduleItemClickHandler implements Function1 {
    /**
     * For kind 0 a ScheduleDatePicker, otherwise the onItemClick function itself.
     */
    public final Object target;
    /**
     * For kind 0 the NextDateItem whose date is forwarded, otherwise the TimelineEvent passed to
     * onItemClick.
     */
    public final Object argument;
    public final int kind;

    public ScheduleItemClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                ScheduleDatePicker datePicker = (ScheduleDatePicker) this.target;
                Intrinsics.checkNotNullParameter(datePicker, "this$0");
                ScheduleItemViewModel.NextDateItem nextDateItem = (ScheduleItemViewModel.NextDateItem) this.argument;
                Intrinsics.checkNotNullParameter(nextDateItem, "$nextDateItem");
                Intrinsics.checkNotNullParameter(view, "it");
                // Only the item's date reaches the picker's listener, not the item itself.
                datePicker.onDateSelected.invoke(nextDateItem.date);
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch.
            default:
                Function1 onItemClick = (Function1) this.target;
                Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                TimelineAdapter.TimelineEvent item = (TimelineAdapter.TimelineEvent) this.argument;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(view, "it");
                onItemClick.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
