/*
 * Tests ProjectSwitchingFragment both as a dialog shown directly and as the step after Continue on
 * the switcher page. In the dialog case, switching to the shipped project kiba sets it as current
 * content, while an unknown project leads to an alert. In the page case, a project's content is
 * first processed into the ContentManager, and the test then checks that its root layout replaces
 * the switching screen and that the page is recorded as completed. The polling helpers all drive
 * the main looper, since the switch reports back on it.
 */
package app.norritia

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.manager.Content
import com.allevan.lorroren.multiproject.ProjectSwitcherOnboardingPage
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.rootview.RootViewConfiguration
import contentmanager.ContentManager
import directories.onboardingDirectory
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import medialayout.FullScreenMediaLayout
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import pagestate.CompletedPagesHolder
import rootview.RootLayout

@RunWith(RobolectricTestRunner::class)
class ProjectSwitchingFragmentTest {
    /**
     * Ten looper passes with 10 ms sleeps, used as one step of the polling loops.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Returns the first non-null value within 60 seconds. On timeout it evaluates once more, and
     * the !! throws if the value is still null.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) value()?.let { return it } ?: idle()
        return value()!!
    }

    /** What the root layout shows on top. */
    private fun LauncherActivity.shown() = (supportFragmentManager.findFragmentById(containerId()) as? RootLayout)
        ?.let { it.childFragmentManager.findFragmentById(it.containerId) }

    private fun switchTo(activity: LauncherActivity, projectId: String): ProjectSwitchingFragment {
        // The project id is reused as the details value, and the analytics screen name is fixed.
        val data = ProjectSwitchingLayoutData(
            ProjectSwitchingLayoutData.Project(projectId, ProjectSwitchingLayoutData.Details(projectId)),
            ProjectSwitchingLayoutData.Analytics("Switch"),
        )
        val fragment = ProjectSwitchingFragment(data)
        // Shown as a dialog on the activity's manager, tagged with the project id.
        fragment.show(activity.supportFragmentManager, projectId)
        val until = System.currentTimeMillis() + 60_000
        // The do-while runs at least one pass. For kiba the loop condition is false at once,
        // because no alert is expected. Other ids poll until an alert appears or 60 seconds pass.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < until && projectId != "kiba")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * The switch can't be cancelled; switching to the shipped project applies its content, and a
     * project with no content shows an alert whose button closes the screen.
     */
    @Test
    fun switchesAndAlertsOnError() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val shipped = switchTo(activity, "kiba")
        // The switching dialog can't be cancelled by the user.
        assertFalse(shipped.isCancelable)
        assertEquals("kiba", di.get<ContentManager>().currentContent?.project)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Dismissed so that the later alert lookup sees only the next switch's dialog.
        shipped.dismiss()

        val unknown = switchTo(activity, "elsewhere")
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // its texts are the shipped content's translations
        assertEquals(listOf("An error occurred", "OK"), listOf(shadowOf(alert).message.toString(), alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()))
        // The positive button closes the switching screen, so the fragment is no longer added
        // afterwards.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(unknown.isAdded)
    }

    /**
     * On the switcher page, Continue with a project whose content is kept (the test data's "other")
     * applies it: the page is completed and that project's root layout takes the switching screen's
     * place.
     */
    @Test
    fun switchesToAProjectWhoseContentIsKept() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // A single project, other, so the list has the title row at index 0 and other at index 1.
        val params = Json.parseToJsonElement("""{"projects":[{"projectId":"other","logoImage":{}}]}""")
        // The shipped root shows a FullScreenMedia feature named poster, so a later layout whose
        // mediaName is other can only come from the switch.
        app.rootlayout.replaceShippedRootLayout(RootViewConfiguration(FeatureInfo(FeatureKey("LorroRen.FullScreenMedia", 1),
            Json.parseToJsonElement("""{"name":"poster","analytics":{"screenName":"poster"}}"""))),
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(OnboardingPageInfo("switcher", ProjectSwitcherOnboardingPage.KEY, params))))))
        val manager = di.get<ContentManager>()
        // Processes the archive under the test resources' content/other folder as content of
        // project other, so the switch finds kept content for it.
        runBlocking { manager.process(Content(ContentArchive(File(javaClass.getResource("/content/other")!!.toURI()), ""), 1, 1, "other"), false) }
        val switcher = await { ((activity.shown() as? OnboardingLayout)?.childFragmentManager?.fragments?.lastOrNull() as? NorriTiaFragment)?.takeIf { it.view != null } }
        idle()
        // Child 1 is the project row, because child 0 is the title.
        switcher.binding.recyclerView.getChildAt(1).performClick()
        switcher.binding.continueButton.performClick()
        // Runs the pending add at once, so the switching fragment is already a child when single
        // reads the list.
        switcher.childFragmentManager.executePendingTransactions()
        val switching = switcher.childFragmentManager.fragments.single() as ProjectSwitchingFragment
        // Waits until the root shows a FullScreenMediaLayout for other, which also means the
        // switching screen has been replaced.
        await { (activity.shown() as? FullScreenMediaLayout)?.takeIf { it.data.mediaName == "other" } }
        assertEquals("other", manager.currentContent?.project)
        assertFalse(switching.isAdded)
        // The switcher page is the only page recorded as completed in the onboarding directory.
        assertEquals(setOf("switcher"), CompletedPagesHolder(di.get<ContentManagerHandle>().storage.onboardingDirectory()).pages.state.value)
    }
}
