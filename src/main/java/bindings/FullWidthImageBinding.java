/*
 * Holds a full-width image widget's views for direct access: the root that getRoot returns and the
 * image view inside it. Both are final and set once in the constructor.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import binding.ViewBinding;

/** The full-width image widget's views: the widget and its image. */
public final class FullWidthImageBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView veldeNiaView;

    public FullWidthImageBinding(View rootView, AppCompatImageView veldeNiaView) {
        this.rootView = rootView;
        this.veldeNiaView = veldeNiaView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
