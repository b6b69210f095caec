package app.listitems

/** The list screen's items: each item's data, as the item lambdas take it. */
class ItemList {
    /** One item's data. */
    class ListItemData
}
