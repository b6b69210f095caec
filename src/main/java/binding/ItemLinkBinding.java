/*
 * Keeps a link row's views together so callers reach its button and label directly. The row's root
 * layout is what the binding exposes as its view.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** A link button's views (layout item_link): its button and its label. */
public final class ItemLinkBinding implements ViewBinding {
    public final View root;
    public final View button;
    public final MaterialTextView label;

    /**
     * Each field is final, so it is set once here and never replaced.
     */
    public ItemLinkBinding(ConstraintLayout root, AppCompatImageButton button, MaterialTextView label, int kind) {
        this.root = root;
        this.button = button;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
