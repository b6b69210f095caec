package app.itemevents

/** A list item's event; [Selected] carries the chosen item's id. */
sealed class ItemEvent {
    class Selected(@JvmField val itemId: Any?) : ItemEvent()
}
