@file:JvmName("CurrentFragment")

package wa

import androidx.fragment.app.Fragment
import app.rootlayout.RootLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Origin
import navigation.feature.NavigationFragment

/**
 * The screen on top where [origin] navigates: the last fragment shown in the innermost navigation
 * that is on screen (the root one when it has no inner one); null when nothing is shown.
 */
suspend fun awaitCurrentFragment(origin: Origin): Fragment? = withContext(Dispatchers.Main.immediate) {
    var fragment: Fragment? = RootLayout.instance.rootFragment.value as? Fragment
    while (fragment is NavigationFragment<*>) {
        fragment = fragment.navigationFragmentManager.fragments.lastOrNull { it.isAdded } ?: return@withContext fragment
    }
    fragment
}
