package theme

/** Finds the content's colour for a key chain (parent scopes' keys, the scope's key, the item's key), as an ARGB int. */
interface ColorProvider {
    fun findColor(keys: List<String>): Int?
}
