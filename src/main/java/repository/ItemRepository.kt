package repository

/** Where a list's items come from. */
interface ItemRepository {
    suspend fun fetch(): List<Item>

    /** A list item: its id, texts, image, colour and the categories it is filtered by. */
    data class Item(
        @JvmField val id: Any,
        @JvmField val title: String,
        @JvmField val subtitle: String? = null,
        @JvmField val image: String? = null,
        @JvmField val color: String? = null,
        @JvmField val categories: List<String> = emptyList(),
    )
}
