package host

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.allevan.app.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The host's part: launches the launcher activity (through the manifest and KibaApplication) with
 * the intent given by -DonTap, -Dnotification_id and -Ddata, and prints what the screen shows (with each text view's text, and
 * the texts and descriptions that a Compose view shows) and logs.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val intent = Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)
        System.getProperty("onTap")?.let { intent.putExtra("onTap", it) }
        System.getProperty("notification_id")?.let { intent.putExtra("notification_id", it) }
        System.getProperty("data")?.let { intent.data = Uri.parse(it) }
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        println("Activity: ${activity.javaClass.name}, ${activity.lifecycle.currentState}")
        println("Fragments: ${activity.supportFragmentManager.fragments}")
        print(activity.window.decorView, "")
        ShadowLog.getLogs().filter { it.tag == "Kiba" }.forEach { println("log: ${it.msg}") }
    }

    private fun print(view: View, indent: String) {
        val visibility = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName} ${view.width}x${view.height}$visibility$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
        (view as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { print(it, "$indent  ") }
    }

    private fun print(node: SemanticsNode, indent: String) {
        val shown = listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.let { "\"$it\"" },
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "(description \"$it\")" })
        if (shown.isNotEmpty()) println("$indent${shown.joinToString(" ")}")
        node.children.forEach { print(it, if (shown.isNotEmpty()) "$indent  " else indent) }
    }
}
