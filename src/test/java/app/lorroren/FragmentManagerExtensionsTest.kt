/*
 * Exercises the fragment manager helpers on the root navigation container of a launched
 * LauncherActivity. First a feature fragment is added with slide and fade transitions and a named
 * back stack entry. Then a second fragment is put in its place by a replace, which gives it a
 * single fade, and is found again as the onboarding fragment. Every helper call is followed by
 * idle, so the committed transactions run before the assertions read the manager.
 */
package app.lorroren

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.transition.Fade
import androidx.transition.Slide
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import naming.FragmentNames
import navigation.feature.NavigationContainerFragment
import navigation.feature.TextLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentManagerExtensionsTest {
    /**
     * Twenty passes over the main looper with a 10 ms pause each, so work posted while an earlier
     * pass ran also finishes before the test reads state.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * The two fragments in the test differ only by the string stored under the "text" argument
     * key.
     */
    private fun text(value: String) = TextLayout().apply { arguments = Bundle().apply { putString("text", value) } }

    @Test
    fun addsAFeatureWithSlidesAndABackStackEntryThenReplacesWithAFadeAndFindsTheOnboarding() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get().also { idle() }
        // The cast fails the test at once if the root fragment isn't a
        // NavigationContainerFragment.
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val manager = root.childFragmentManager
        val feature = text("feature")
        FragmentManagerExtensionsKt.addFeatureFragment(manager, root.containerId, feature, "feature")
        idle()
        assertTrue(feature.enterTransition is Slide && feature.returnTransition is Slide && feature.exitTransition is Fade)
        // The newest back stack entry sits at index count minus one, and its name must equal
        // FragmentNames.nameOf(feature) rather than the "feature" tag passed to the helper.
        assertEquals(FragmentNames.nameOf(feature), manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name)
        assertSame(feature, manager.findFragmentById(root.containerId))

        val onboarding = text("onboarding")
        FragmentManagerExtensionsKt.replaceFragment(manager, root.containerId, onboarding, "appOnboardingFragment")
        idle()
        // After a replace, the enter and exit transitions are expected to be the same Fade object,
        // so the check uses identity rather than type alone.
        assertTrue(onboarding.enterTransition is Fade && onboarding.exitTransition === onboarding.enterTransition)
        // The lookup starts from the activity's own manager, although the fragment was placed in
        // the root's child manager under the appOnboardingFragment tag.
        assertSame(onboarding, FragmentManagerExtensionsKt.findOnboardingFragment(activity.supportFragmentManager))
    }
}
