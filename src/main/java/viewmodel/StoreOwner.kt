package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.Y_2

/** An owner of view models outside any screen's lifecycle, as LorroRenModule binds it: its own store. */
class StoreOwner : Y_2 {
    override val viewModelStore = ViewModelStore()
}
