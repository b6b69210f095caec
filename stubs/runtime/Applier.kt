// Stand-in name for Compose's Applier, as the renamed code checks the composer's applier against
// it: the real applier, every call handed on.
package runtime

interface Applier : androidx.compose.runtime.Applier<Any?> {
    data class Wrap(val real: androidx.compose.runtime.Applier<Any?>) : Applier, androidx.compose.runtime.Applier<Any?> by real

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(applier: androidx.compose.runtime.Applier<*>): Applier =
            applier as? Applier ?: Wrap(applier as androidx.compose.runtime.Applier<Any?>)
    }
}
