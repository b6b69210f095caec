package host

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import calrerel.server.CalrerelServer
import com.allevan.app.LauncherActivity
import loopback.IPLocationServer
import loopback.InboxServer
import loopback.NotificationsServer
import loopback.RemoteStateServer
import loopback.ThuziServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The host's part: launches the launcher activity (through the manifest and KibaApplication) with
 * the intent given by -DonTap, -Dnotification_id and -Ddata, taps the enabled views that show the
 * texts given by -Dtap (if any), and prints what the screen shows (with each text view's text, and the texts and
 * descriptions that a Compose view shows) and logs. It first starts the loopback replacements of the
 * servers that jobs reach and points at each the setting that the app reads for its URL.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val (inbox, ipLocation, remoteState, notifications, thuzi) = listOf(InboxServer(), IPLocationServer(setOf("FR")), RemoteStateServer(), NotificationsServer(), ThuziServer())
        val calrerel = CalrerelServer()
        val settings = mapOf("inboxApiUrl" to inbox.url, "ipLocationEndpoint" to "${ipLocation.url}?country=FR", "remoteStateApiUrl" to remoteState.url,
            "notificationsApiUrl" to notifications.url, "thuziApi" to thuzi.url, "calrerelApiUrl" to calrerel.url())
        // the tests' own setting (surefire's argLine) points the IP location at a closed loopback port: the start's server takes its place
        val before = settings.keys.associateWith { System.getProperty(it) }
        settings.forEach { (name, url) -> System.setProperty(name, url); println("loopback: $name=$url") }
        try { launch() } finally {
            before.forEach { (name, value) -> value?.let { System.setProperty(name, it) } ?: System.clearProperty(name) }
            listOf(inbox, ipLocation, remoteState, notifications, thuzi, calrerel).forEach(AutoCloseable::close)
        }
    }

    private fun launch() {
        val intent = Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)
        System.getProperty("onTap")?.let { intent.putExtra("onTap", it) }
        System.getProperty("notification_id")?.let { intent.putExtra("notification_id", it) }
        System.getProperty("data")?.let { intent.data = Uri.parse(it) }
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        val idle = { repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        idle()
        System.getProperty("tap")?.split(",")?.forEach { text -> tap(activity.window.decorView, text); idle() }
        println("Activity: ${activity.javaClass.name}, ${activity.lifecycle.currentState}")
        println("Fragments: ${activity.supportFragmentManager.fragments}")
        print(activity.window.decorView, "")
        ShadowLog.getLogs().filter { it.tag == "Kiba" }.forEach { println("log: ${it.msg}") }
    }

    /** Taps the first enabled text view that shows [text], else the first enabled node of a Compose view that shows it and takes a click. */
    private fun tap(root: View, text: String) {
        views(root).firstOrNull { it.isEnabled && (it as? TextView)?.text?.toString() == text }?.let { it.performClick(); return }
        fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap(::nodes)
        views(root).mapNotNull { (it as? RootForTest)?.semanticsOwner?.rootSemanticsNode }.flatMap(::nodes)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config }
            ?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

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
