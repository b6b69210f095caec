package cards

import app.listitems.ItemList

/** A list's card, as the schedule card shows it. */
class CardItem {
    /** A card's data, as the schedule card reads it. */
    class Data(id: Any?, title: String, imageUrl: String?, badgeIcon: String?, description: String?) : ItemList.ListItemData(id, title, imageUrl, badgeIcon, description)
}
