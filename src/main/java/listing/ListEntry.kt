package listing

/** An entry of a list: an item, under its id. */
interface ListEntry {
    /** An item of the list. */
    class Item(@JvmField val id: String) : ListEntry
}
