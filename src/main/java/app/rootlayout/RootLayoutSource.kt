package app.rootlayout

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow
import rootview.RootLayout

/** The root layout manager's contract: the root layouts to show in the activity's container, each as it is published. */
interface RootLayoutSource : rootlayout.RootLayoutManager {
    fun setupRootLayout(owner: FragmentManager, isRecreated: Boolean): Flow<RootLayout>
}
