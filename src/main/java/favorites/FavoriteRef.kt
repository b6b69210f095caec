package favorites

/** An entry that a user keeps in one of their lists, told apart by its [id]. */
interface FavoriteRef<T> {
    val id: T
}
