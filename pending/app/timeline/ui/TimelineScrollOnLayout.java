/*
 * Sets the timeline's initial scroll position after a layout pass. On its first call the listener
 * detaches itself. It then either restores the TimelineLayoutManager's pending saved position or
 * scrolls to a point about a third of the visible minutes before the current time. Nothing happens
 * when the adapter has no RecyclerView or when its layout manager is not a TimelineLayoutManager.
 */
package app.timeline.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager;

import java.time.ZonedDateTime;

public final class TimelineScrollOnLayout implements View.OnLayoutChangeListener {
    public final TimelineAdapter adapter;

    public TimelineScrollOnLayout(TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes it run only once, so later layout passes do not reset
        // the user's scroll position.
        view.removeOnLayoutChangeListener(this);
        TimelineAdapter timelineAdapter = this.adapter;
        ZonedDateTime time = timelineAdapter.currentTime();
        RecyclerView recyclerView = timelineAdapter.recyclerView;
        RecyclerView.LayoutManager layoutManager;
        if (recyclerView != null) {
            layoutManager = recyclerView.getLayoutManager();
        } else {
            layoutManager = null;
        }
        TimelineLayoutManager timelineLayoutManager;
        if (layoutManager instanceof TimelineLayoutManager) {
            timelineLayoutManager = (TimelineLayoutManager) layoutManager;
        } else {
            timelineLayoutManager = null;
        }
        if (timelineLayoutManager != null) {
            TimelineLayoutManager.SavedState savedState = timelineLayoutManager.pendingState;
            boolean restored = false;
            if (savedState != null) {
                timelineLayoutManager.scrollToPositionWithOffset(savedState.position, savedState.offset);
                // Clearing pendingState stops the same saved position from being applied a second
                // time.
                timelineLayoutManager.pendingState = null;
                restored = true;
            }
            // Only scroll to the current time when no saved position was restored
            TimelineLayoutManager target = !restored ? timelineLayoutManager : null;
            if (target == null) {
                return;
            }
            ZonedDateTime zonedDateTime = timelineAdapter.startTime;
            if (time.compareTo(timelineAdapter.endTime) <= 0 && time.compareTo(zonedDateTime) >= 0) {
                // Example: with visibleMinutes 180, 180 * 0.33 = 59.4 is cast to 59 minutes. At
                // 10:30 with startTime 10:00 this gives 9:31, which is before the start, so it is
                // clamped to 10:00.
                ZonedDateTime minusMinutes = time.minusMinutes((long) (timelineAdapter.visibleMinutes * 0.33d));
                if (minusMinutes.compareTo(zonedDateTime) < 0) {
                    minusMinutes = zonedDateTime;
                }
                target.scrollToPositionWithOffset(timelineAdapter.positionOf(minusMinutes), 0);
                return;
            }
            // Reached when the current time is outside startTime to endTime, where both bounds
            // count as inside.
            target.scrollToPositionWithOffset(0, 0);
        }
    }
}
