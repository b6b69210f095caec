package favorites

/** A list entry given by its id alone. */
data class FavoriteIdRef<T>(override val id: T) : FavoriteRef<T>
