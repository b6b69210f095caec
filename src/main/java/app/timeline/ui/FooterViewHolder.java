/*
 * Wraps an inflated view as a RecyclerView view holder without extra fields.
 */
package app.timeline.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View inflate) { super(inflate); }
}
