/*
 * Gives RecyclerView a holder whose item view is the binding's root, and keeps the BoundBinding so
 * its views can be reached later.
 */
package app.timeline.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BoundBinding;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final BoundBinding binding;

    public BoundViewHolder(BoundBinding boundBinding) {
        super(boundBinding.root);
        this.binding = boundBinding;
    }
}
