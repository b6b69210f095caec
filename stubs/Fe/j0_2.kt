// Stand-in name for kotlinx.coroutines' SharingStarted (its companion a_2; a = Eagerly, b = Lazily), as the renamed Kotlin code reads it: hands on to the real one.
package Fe

import kotlinx.coroutines.flow.SharingStarted

class j0_2 private constructor() {
    companion object a_2 {
        @JvmField
        val a: SharingStarted = SharingStarted.Eagerly

        @JvmField
        val b: SharingStarted = SharingStarted.Lazily
    }
}
