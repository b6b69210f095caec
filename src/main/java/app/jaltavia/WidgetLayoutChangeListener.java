/*
 * Spreads spacing between list items once, using the first laid-out child's width so that whole
 * items plus 40% of the next one fill the list. The listener removes itself on its first call. It
 * records success in the widget's `spacingApplied` flag, so spacing is not added twice.
 */
package app.jaltavia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allevan.lorroren.R;

import ui.SpacingItemDecoration;

public final class WidgetLayoutChangeListener implements View.OnLayoutChangeListener {
    public final JaltaViaWidget widget;

    public WidgetLayoutChangeListener(JaltaViaWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removal comes first, so the listener runs once per registration even when nothing is
        // applied below.
        v.removeOnLayoutChangeListener(this);
        JaltaViaWidget widget = this.widget;
        RecyclerView recyclerView = widget.getBinding().recyclerView;
        View childAt = recyclerView.getChildAt(0);
        // With no child laid out yet, or spacing already added, nothing happens; because the
        // listener has already removed itself, it needs to be registered again to retry.
        if (childAt != null && !widget.spacingApplied) {
            // Spread the spacing so that the whole items plus 40% of the next one fill the width.
            int dimension = ((int) recyclerView.getResources().getDimension(R.dimen.dimen_6pt)) * 2;
            int width = childAt.getWidth();
            int peekWidth = (int) (width * 0.4);
            int recyclerWidth = recyclerView.getWidth();
            int paddingStart = recyclerView.getPaddingStart();
            // Worked example: if `dimension` is 24, `width` 200, `recyclerWidth` 1080 and
            // `paddingStart` 16, then `peekWidth` is 80 and `visibleCount` is (1080 − 80 − 16) /
            // 224 = 4.
            int visibleCount = (recyclerWidth - peekWidth - paddingStart) / (dimension + width);
            // A count of 0 means not even one item plus spacing fits; no decoration is added and
            // the flag stays false.
            if (visibleCount > 0) {
                // Continuing the example: (1080 − 800 − 80 − 16) / 4 = 46 pixels per item. Integer
                // division drops any remainder.
                int spacing = (recyclerWidth - width * visibleCount - peekWidth - paddingStart) / visibleCount;
                recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
                widget.spacingApplied = true;
            }
        }
    }
}
