package app.listitems

/** A list of cards, as the list's callbacks see it. */
class ItemList {
    /** What a list's card shows: its item's id, its title, its image (none: no image), its badge button's icon (none: no badge), and its description, which is read out for the card. */
    open class ListItemData(
        @JvmField val id: Any?,
        @JvmField val title: String,
        @JvmField val imageUrl: String?,
        @JvmField val badgeIcon: String?,
        @JvmField val description: String?,
    )
}
