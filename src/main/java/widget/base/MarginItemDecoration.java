/*
 * Gives widget rows vertical spacing in a RecyclerView: each offset comes from the BaseWidget at
 * that position, with the optional fixed top and bottom values taking precedence in
 * computeOffsets. Items that are not widgets get null.
 */
package widget.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.OffsetDecoration;

/**
 * Custom [ItemDecoration] that only applies margins for widgets.
 */
public final class MarginItemDecoration extends OffsetDecoration {
    public final Integer bottomMargin;
    public final Integer topMargin;

    public MarginItemDecoration(Integer topMargin, Integer bottomMargin) {
        super(false);
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override // OffsetDecoration
    public Rect computeOffsets(RecyclerView recycler, RecyclerView.Adapter<?> adapter, int position) {
        int bottom;
        int verticalMargin;
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        // Only a view the layout manager currently holds for this position is found; without a
        // layout manager or such a view, the result is null.
        View child = layoutManager != null ? layoutManager.findViewByPosition(position) : null;
        BaseWidget widget = child instanceof BaseWidget ? (BaseWidget) child : null;
        if (widget == null) {
            return null;
        }
        Integer num = this.topMargin;
        if (num != null) {
            verticalMargin = num.intValue();
        } else {
            verticalMargin = widget.getVerticalMargin();
        }
        Integer num2 = this.bottomMargin;
        if (num2 != null) {
            bottom = num2.intValue();
        } else {
            bottom = widget.getVerticalMargin();
        }
        // Example: topMargin 8, bottomMargin null and widget margin 16 give Rect(0, 8, 0, 16).
        return new Rect(0, verticalMargin, 0, bottom);
    }

    @Override // OffsetDecoration
    public Rect computeEdgeOffsets(RecyclerView recycler, RecyclerView.Adapter<?> adapter, int position) {
        int widgetType = adapter.getItemViewType(position);
        // A new holder is created for the item's view type so the margin can be read without a
        // laid-out view; the overrides are not applied here, so both edges use the widget's own
        // margin.
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) adapter).createViewHolder(recycler, widgetType);
        boolean z = holder.itemView instanceof BaseWidget;
        Object child = z ? holder.itemView : null;
        BaseWidget widget = child instanceof BaseWidget ? (BaseWidget) child : null;
        if (widget == null) {
            return null;
        }
        return new Rect(0, widget.getVerticalMargin(), 0, widget.getVerticalMargin());
    }
}
