/*
 * Turns a click into one of three actions chosen by the kind given at construction, with owner and
 * data holding the objects that action needs. invoke casts its argument to View and passes all
 * four values to compute. compute then casts owner and data to the types the chosen kind expects,
 * so a mismatched pair fails with ClassCastException only when the click happens. Kinds 0 and 1
 * forward to a callback, and every other kind toggles a favorite and logs the change. Each branch
 * returns Unit.INSTANCE, which is what a Kotlin Function1 returning Unit expects.
 */
package app.timeline.ui;

import android.view.View;

import app.performance.AppContextProvider;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;

import favoriteevents.FavoriteAddedEvent;
import favoriteevents.FavoriteRemovedEvent;

import favorites.FavoritesAdapter;
import favorites.FavoritesSection;

import items.ItemData;
import items.ItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tracking.Tracker;

public final class ActionClickHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ActionClickHandler(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object arg) {
        return compute(
                kind,
                owner,
                data,
                (View) arg
        );
    }

    private static Object compute(
            final int kind,
            final Object owner,
            final Object data,
            final View view
    ) {
        // Kinds 0 and 1 are exact matches, so any other value, not only 2, reaches the favorites
        // toggle.
        switch (kind) {
            case 0:
                Function1 onAddRemoveMyScheduleItemClicked = (Function1) owner;
                TimelineAdapter.TimelineEvent item = (TimelineAdapter.TimelineEvent) data;
                onAddRemoveMyScheduleItemClicked.invoke(item);
                return Unit.INSTANCE;
            case 1:
                ItemHolder holder = (ItemHolder) owner;
                ItemData itemData = (ItemData) data;
                holder.onItemClick.invoke(itemData.id);
                return Unit.INSTANCE;
            default:
                FavoritesAdapter.DataBindingViewHolder viewHolder = (FavoritesAdapter.DataBindingViewHolder) owner;
                FavoritesSection.Item favoriteItem = (FavoritesSection.Item) data;
                // A null isFavorite counts as false, so an item with no state yet is added rather
                // than removed.
                boolean isFavorite = Boolean.TRUE.equals(favoriteItem.isFavorite);
                FavoritesAdapter favoritesAdapter = viewHolder.this$0;
                String type = favoriteItem.type;
                String id = favoriteItem.id;
                if (isFavorite) {
                    favoritesAdapter.favoritesStore.remove(favoriteItem);
                    Tracker.track(AppContextProvider.scope(), new FavoriteRemovedEvent(favoritesAdapter.screenName, id, type));
                } else {
                    favoritesAdapter.favoritesStore.add(favoriteItem);
                    Tracker.track(AppContextProvider.scope(), new FavoriteAddedEvent(favoritesAdapter.screenName, id, type));
                }
                return Unit.INSTANCE;
        }
    }
}
