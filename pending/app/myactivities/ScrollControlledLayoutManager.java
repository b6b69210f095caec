package app.myactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollControlledLayoutManager extends LinearLayoutManager {
    // Scrolling in either direction is allowed only while this is set.
    public boolean scrollEnabled;

    public ScrollControlledLayoutManager(int orientation) {
        super(orientation);
    }

    /**
     * Returns false while scrollEnabled is unset; otherwise defers to LinearLayoutManager.
     */
    @Override
    public boolean d() {
        return this.scrollEnabled && super.d();
    }

    @Override
    public boolean e() {
        return this.scrollEnabled && super.e();
    }
}
