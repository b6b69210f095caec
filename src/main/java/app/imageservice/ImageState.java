/*
 * Four image load states, Loading, Success, Failure and Placeholder, each carrying the Drawable to
 * show for that state.
 */
package app.imageservice;

import android.graphics.drawable.Drawable;

public abstract class ImageState {
    /**
     * Set once in the constructor and read as-is by consumers, which set it as an icon whatever
     * the subtype.
     */
    public final Drawable drawable;

    public static final class Loading extends ImageState {
        public Loading(Drawable drawable) {
            super(drawable);
        }
    }

    public static final class Success extends ImageState {
        public Success(Drawable drawable) {
            super(drawable);
        }
    }

    public static final class Failure extends ImageState {
        public Failure(Drawable drawable) {
            super(drawable);
        }
    }

    public static final class Placeholder extends ImageState {
        public Placeholder(Drawable drawable) {
            super(drawable);
        }
    }

    public ImageState(Drawable drawable) {
        this.drawable = drawable;
    }
}
