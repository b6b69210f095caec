/*
 * A linear RecyclerView layout manager whose scrolling can be switched off: both scroll checks
 * return false unless scrollEnabled is true, and otherwise defer to the superclass for the chosen
 * orientation.
 */
package app.myactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollControlledLayoutManager extends LinearLayoutManager {
    // Scrolling in either direction is allowed only while this is set.
    public boolean scrollEnabled;

    public ScrollControlledLayoutManager(int orientation) {
        // No context is passed and reverse layout is off; because scrollEnabled starts false, a
        // new instance does not scroll until the flag is set.
        super(null, orientation, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }
}
