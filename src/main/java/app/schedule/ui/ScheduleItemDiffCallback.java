/*
 * Tells RecyclerView's DiffUtil how schedule rows relate across list updates. areItemsTheSame
 * decides whether two rows are the same entry by a per-type key, and DiffUtil asks
 * areContentsTheSame only for pairs that passed, to decide whether to rebind. Rows of different
 * types are never the same item and never share content.
 */
package app.schedule.ui;

import androidx.recyclerview.widget.DiffUtil;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel.HeaderItem;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel.NextDateItem;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel.SessionItem;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel.SlotItem;
import internal.Intrinsics;

public final class ScheduleItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One stateless instance can be shared by every adapter that uses this callback.
     */
    public static final ScheduleItemDiffCallback INSTANCE = new ScheduleItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        ScheduleItemViewModel scheduleItemViewModel = (ScheduleItemViewModel) o;
        ScheduleItemViewModel scheduleItemViewModel2 = (ScheduleItemViewModel) o1;
        // Two headers always count as unchanged content, so a header matched by label is never
        // rebound; sessions and next-date items compare by full equality, slots only by their
        // detail field.
        return scheduleItemViewModel instanceof HeaderItem && (scheduleItemViewModel2 instanceof HeaderItem) ? true : scheduleItemViewModel instanceof SessionItem && (scheduleItemViewModel2 instanceof SessionItem) ? Intrinsics.areEqual((Object) scheduleItemViewModel, (Object) scheduleItemViewModel2) : scheduleItemViewModel instanceof SlotItem && (scheduleItemViewModel2 instanceof SlotItem) ? Intrinsics.areEqual((Object) ((SlotItem) scheduleItemViewModel).detail, (Object) ((SlotItem) scheduleItemViewModel2).detail) : scheduleItemViewModel instanceof NextDateItem && (scheduleItemViewModel2 instanceof NextDateItem) ? Intrinsics.areEqual((Object) scheduleItemViewModel, (Object) scheduleItemViewModel2) : false;
    }

    // Items match by header label, session id, slot id, or equality for next-date items.
    public static boolean isSameItem(ScheduleItemViewModel scheduleItemViewModel, ScheduleItemViewModel scheduleItemViewModel2) {
        // Only the old item is null-checked; a null new item fails every instanceof test and
        // yields false.
        Intrinsics.checkNotNullParameter(scheduleItemViewModel, "oldItem");
        // Example: two SessionItems with sessionId 7 are the same item even if other fields
        // differ, leaving areContentsTheSame to detect the change.
        return scheduleItemViewModel instanceof HeaderItem && (scheduleItemViewModel2 instanceof HeaderItem) ? Intrinsics.areEqual((Object) ((HeaderItem) scheduleItemViewModel).label, (Object) ((HeaderItem) scheduleItemViewModel2).label) : scheduleItemViewModel instanceof SessionItem && (scheduleItemViewModel2 instanceof SessionItem) ? ((SessionItem) scheduleItemViewModel).sessionId == ((SessionItem) scheduleItemViewModel2).sessionId : scheduleItemViewModel instanceof SlotItem && (scheduleItemViewModel2 instanceof SlotItem) ? ((SlotItem) scheduleItemViewModel).slotId == ((SlotItem) scheduleItemViewModel2).slotId : scheduleItemViewModel instanceof NextDateItem && (scheduleItemViewModel2 instanceof NextDateItem) ? Intrinsics.areEqual((Object) scheduleItemViewModel, (Object) scheduleItemViewModel2) : false;
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        // The casts throw ClassCastException for any item that is not a ScheduleItemViewModel.
        return isSameItem((ScheduleItemViewModel) o, (ScheduleItemViewModel) o1);
    }
}
