/*
 * Holds an inflated view for RecyclerView and adds no fields or methods.
 */
package app.timeline.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View inflate) {
        super(inflate);
    }
}
