package listing

import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.list.viewmodel.ListAction
import com.allevan.lorroren.list.viewmodel.ListReducer
import kotlinx.coroutines.runBlocking
import list.coroutines.listReducerItems
import repository.ItemRepository
import sections.WidgetRef
import java.util.Locale

/** Which items a list shows: all, or the user's favourites. */
enum class SelectedList { Full, MyFavorites }

/** The user adds the item [id] to the favourites. */
data class AddFavorite(@JvmField val id: Any?, @JvmField val title: String) : ListAction()

/** The user removes the item [id] from the favourites. */
data class RemoveFavorite(@JvmField val id: Any?, @JvmField val title: String) : ListAction()

/** The user taps the item whose id is [value]. */
data class TrackEvent(@JvmField val value: Any) : ListAction()

/** The favourites changed (now [ids]): the list is built again. */
data class RefreshRequested(@JvmField val ids: Set<*>? = null) : ListAction()

/** The filter changed to [filteringPredicate]. */
data class FilterChanged(@JvmField val filteringPredicate: FilteringPredicate.FilteringPredicateComputed?) : ListAction()

/** The user picks which items to see. */
data class SelectedListChanged(@JvmField val list: SelectedList) : ListAction()

/** What a list shows: an empty page, or its items. */
sealed class ItemsContent {
    data class Empty(@JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val imageName: String?) : ItemsContent()

    data class Items(@JvmField val items: List<ListItem>) : ItemsContent()
}

/** A row of a list: an item's cell, or a widget put in at [Widget.index]. */
sealed class ListItem {
    data class Cell(
        @JvmField val id: Any?,
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val image: String?,
        @JvmField val isFavorite: Boolean,
        @JvmField val iconName: String?,
        @JvmField val iconLabel: String?,
        @JvmField val color: String?,
        @JvmField val onTap: ListAction,
    ) : ListItem()

    data class Widget(@JvmField val index: Int, @JvmField val widget: WidgetRef) : ListItem()
}

/** Loads a list's items from its reducer's repository. */
class ItemsLoader(private val reducer: ListReducer<*>, kind: Int) : () -> List<ItemRepository.Item> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<ItemRepository.Item> = runBlocking { listReducerItems(reducer as ListReducer<Any>) }
}

/** Orders names through [collator]. */
class ItemOrder(private val collator: Comparator<String>, kind: Int) : Comparator<String> by collator

/** Orders a list's cells by their titles in [locale], through [order]. */
class ItemComparator(private val order: Comparator<String>, private val locale: Locale, kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        order.compare((first as ListItem.Cell).title.lowercase(locale), (second as ListItem.Cell).title.lowercase(locale))
}
