/*
 * Drives the project switcher end to end. A main feature initializer and a UTC time zone are
 * bound, and the shipped root layout is replaced by one whose onboarding has a single
 * ProjectSwitcherOnboardingPage. The test then walks RootLayout, then OnboardingLayout, down to
 * the page shown until a NorriTiaFragment with a view appears. It checks the rows, selects a
 * project and continues. Finally it waits for a ProjectSwitchingFragment and then for the alert
 * the failed switch shows. Every wait shares one 60-second deadline, so a slow early step leaves
 * less time for the later ones.
 */
package app.norritia

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.multiproject.ProjectSwitcherOnboardingPage
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.rootview.RootViewConfiguration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import navigation.feature.TextLayout
import navigation.feature.initializer.FeatureInitializer
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import registry.ComponentRegistrar
import rootview.RootLayout
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON

@RunWith(RobolectricTestRunner::class)
class NorriTiaFragmentTest {
    /**
     * Forty passes over the main looper with a 10 ms sleep each, so chains of posted work settle.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** The switcher, an onboarding page, lists its title row and one row per project; a tap selects a project, and Continue shows the switch to it (here one that fails: no content is kept for it). */
    @Test
    fun listsProjectsAndContinuesToTheSwitch() {
        val registrar = ComponentRegistrar(di.container())
        // A fixed UTC zone keeps the formatted date range of the project rows the same on any
        // machine.
        registrar.bind(app.timezone.TimeZoneProvider::class, SINGLETON, Unit) { _, _ -> app.timezone.TimeZoneProvider { java.time.ZoneOffset.UTC } }
        // Bound as a provider keyed by FeatureKey main, so the root configuration's main feature
        // resolves to a plain TextLayout with a fixed redirection.
        registrar.bind(FeatureInitializer::class, PROVIDER, FeatureKey("main")) { _, _ ->
            object : FeatureInitializer {
                override fun createLayout(parameters: JsonElement?) = TextLayout().apply { arguments = Bundle().apply { putString("text", "main") } }
                override fun getKey() = FeatureKey("main")
                override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
            }
        }
        // Two projects: festival has dates and a disclaimer string, kiba has neither. The
        // onboarding block supplies analytics names.
        val params = Json.parseToJsonElement("""{"projects":[
            {"projectId":"festival","logoImage":{},"dates":{"start":"2026-07-01T10:00:00Z","end":"2026-07-03T22:00:00Z"},"disclaimerString":"Summer"},
            {"projectId":"kiba","logoImage":{}}],"onboarding":{"analytics":{"screenName":"Projects","category":"Festival"}}}""")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        app.rootlayout.replaceShippedRootLayout(RootViewConfiguration(FeatureInfo(FeatureKey("main"))),
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(OnboardingPageInfo("s1", ProjectSwitcherOnboardingPage.KEY, params))))))
        val end = System.currentTimeMillis() + 60_000
        // Reads activity manager, then RootLayout, then the fragment in its container cast to
        // OnboardingLayout, then that layout's last child. The result is null at any step while
        // the layouts are still being built.
        fun page() = ((activity.supportFragmentManager.findFragmentById(activity.containerId()) as? RootLayout)
            ?.let { it.childFragmentManager.findFragmentById(it.containerId) } as? OnboardingLayout)?.childFragmentManager?.fragments?.lastOrNull()
        while ((page() as? NorriTiaFragment)?.view == null && System.currentTimeMillis() < end) idle()
        val switcher = page() as NorriTiaFragment
        idle()

        val rows = switcher.binding.recyclerView
        // Three rows: the title row plus one per project.
        assertEquals(3, rows.childCount)
        assertEquals("Choose your event", ((rows.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        // The festival row's first text view holds the project id and, on a second line, the start
        // and end days formatted in UTC.
        assertEquals("festival\n1 Jul 2026 - 3 Jul 2026", ((rows.getChildAt(1) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        // Tapping kiba and then festival tests that the later tap decides the selection.
        rows.getChildAt(2).performClick()
        rows.getChildAt(1).performClick()
        switcher.binding.continueButton.performClick()
        while (switcher.childFragmentManager.fragments.none { it is ProjectSwitchingFragment } && System.currentTimeMillis() < end) idle()
        // single also checks that the switching fragment is the only child fragment.
        val switching = switcher.childFragmentManager.fragments.single() as ProjectSwitchingFragment
        // The switching data carries the selected project and the id of the onboarding page it
        // came from.
        assertEquals("festival" to "s1", switching.layoutData().project.id to switching.layoutData().page?.id)
        // No content is kept for the project chosen, so the switch fails and says so.
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
