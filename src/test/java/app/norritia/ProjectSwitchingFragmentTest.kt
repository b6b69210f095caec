package app.norritia

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData
import contentmanager.ContentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProjectSwitchingFragmentTest {
    private fun switchTo(activity: LauncherActivity, projectId: String): ProjectSwitchingFragment {
        val data = ProjectSwitchingLayoutData(
            ProjectSwitchingLayoutData.Project(projectId, ProjectSwitchingLayoutData.Details(projectId)),
            ProjectSwitchingLayoutData.Analytics("Switch"),
        )
        val fragment = ProjectSwitchingFragment(data)
        fragment.show(activity.supportFragmentManager, projectId)
        val until = System.currentTimeMillis() + 60_000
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
        assertFalse(shipped.isCancelable)
        assertEquals("kiba", di.get<ContentManager>().currentContent?.project)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        shipped.dismiss()

        val unknown = switchTo(activity, "elsewhere")
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // its texts are the shipped content's translations
        assertEquals(listOf("An error occurred", "OK"), listOf(shadowOf(alert).message.toString(), alert.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()))
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(unknown.isAdded)
    }
}
