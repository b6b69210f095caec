// Stand-in name for Compose's ColumnScope, as the renamed content lambdas cast their scope (a
// card's content): a ColumnScope handing every call on to the real one.
package D

import androidx.compose.foundation.layout.ColumnScope

interface k_2 : ColumnScope {
    class Wrap(val real: ColumnScope) : k_2, ColumnScope by real

    companion object {
        @JvmStatic
        fun of(scope: ColumnScope): k_2 = scope as? k_2 ?: Wrap(scope)
    }
}
