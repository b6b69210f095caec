package app.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cards.CardItem

/** A cell of the card grid: an item's card, or a placeholder where there is none to show. */
sealed interface ListItem {
    /** An item's card, and the action its badge button hands on. */
    data class Item(val data: CardItem.Data, val action: Any) : ListItem

    /** What shows in place of the items (while none is there). */
    class Placeholder(val placeholder: Content) : ListItem

    /** A placeholder's view. */
    interface Content {
        @Composable
        fun content(modifier: Modifier)
    }
}
