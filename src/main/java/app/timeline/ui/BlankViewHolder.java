/*
 * Wraps an inflated view in a RecyclerView view holder that adds no state.
 */
package app.timeline.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View inflate) {
        super(inflate);
    }
}
