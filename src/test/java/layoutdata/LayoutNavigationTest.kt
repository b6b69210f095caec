/*
 * Checks LayoutNavigation.openBottomSheet. The launcher activity first opens a bound "page"
 * feature on the root navigation. Opening a sheet from that page must then add one sheet container
 * to the root's parent fragment manager, show its dialog, hold the given layout and use the given
 * colour as its background. A second call made on the root itself must add no sheet.
 */
package layoutdata

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import bottomsheet.BottomSheetDialogFragmentContainer
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import navigation.feature.NavigationContainerFragment
import navigation.feature.TextLayout
import navigation.feature.initializer.FeatureInitializer
import app.rootlayout.RootLayout
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class LayoutNavigationTest {
    /**
     * Twenty passes over the main looper, with short sleeps between them, let work that is posted
     * between the passes run too before the assertions.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Builds a TextLayout whose view shows the given value, passed in the "text" argument.
     */
    private fun text(value: String) = TextLayout().apply { arguments = Bundle().apply { putString("text", value) } }

    @Test
    fun openBottomSheetShowsTheLayoutInASheetOverTheNavigation() {
        ComponentRegistrar(di.container()).bind(FeatureInitializer::class, BindingScopeType.PROVIDER, FeatureKey("page")) { _, _ ->
            object : FeatureInitializer {
                override fun createLayout(parameters: JsonElement?) = text("page")
                override fun getKey() = FeatureKey("page")
                override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
            }
        }
        Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", "kiba://page")).setup()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        // The fragment shown in the root's container is the page that the sheet is opened from.
        val page = root.childFragmentManager.findFragmentById(root.containerId)!!

        LayoutNavigation.openBottomSheet(page, text("in the sheet"), Color.RED)
        idle()

        // single() also asserts that exactly one sheet container was added.
        val sheet = root.parentFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragmentContainer>().single()
        assertTrue(sheet.dialog!!.isShowing)
        val shown = sheet.childFragmentManager.findFragmentById(sheet.containerViewId)!!
        assertEquals("in the sheet", (shown.view as TextView).text.toString())
        // The colour argument must end up as the sheet view's background, as a ColorDrawable.
        assertEquals(Color.RED, (sheet.requireView().background as ColorDrawable).color)
        // A fragment with no navigation above it opens nothing.
        LayoutNavigation.openBottomSheet(root, text("none"), Color.RED)
        idle()
        // Counting the sheet containers again shows that the call on the root added none.
        assertEquals(1, root.parentFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragmentContainer>().size)
    }
}
