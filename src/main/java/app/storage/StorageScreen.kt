package app.storage

import androidx.fragment.app.Fragment

/** The local storage screen; app.theme.SwitchSupplier(4) gives it a new listener each call. */
open class StorageScreen : Fragment() {
    /** Listens for the screen's storage changes. */
    class Listener(@JvmField val screen: StorageScreen)
}
