package locations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gd.l_2;

import java.util.Set;

/**
 * A location list's rows, as the links collection's merged tap handlers name them: the row a tap
 * selects goes to onItemSelected; the favourite toggle edits favorites and tracks under
 * analyticsSource.
 */
public final class LocationsAdapter {
    public final l_2 onItemSelected;
    public final Set favorites;
    public final String analyticsSource;

    public LocationsAdapter(l_2 onItemSelected, Set favorites, String analyticsSource) {
        this.onItemSelected = onItemSelected;
        this.favorites = favorites;
        this.analyticsSource = analyticsSource;
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final LocationsAdapter outer = LocationsAdapter.this;

        public LocationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
