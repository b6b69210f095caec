/*
 * Launches the app with its shipped content and checks what the recipes produce. The tests cover
 * the onboarding interests picker followed by the tab bar, service switching against a loopback IP
 * location server, translated texts, shipped and unknown media, and a content update naming an
 * unknown recipe. Most steps poll with await, which re-reads a value while idling the main looper
 * until it is non-null or 60 seconds pass. The app's objects are reached through di.
 */
package com.allevan.core.content

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.interests.onboarding.InterestsFragment
import app.storage.ContentManagerHandle
import app.tabbar.ui.TabBarFragment
import bluetooth.BluetoothService
import bluetooth.BluetoothServiceImpl
import com.allevan.app.LauncherActivity
import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.manager.Content
import com.allevan.core.services.iplocation.IPLocation
import com.allevan.core.services.iplocation.RestrictedArea
import com.allevan.lorroren.widgets.WidgetCollectionLayout
import config.ConfigProvider
import contentmanager.ContentManager
import java.io.File
import kotlinx.coroutines.runBlocking
import layout.Layout
import loopback.IPLocationServer
import medialayout.FullScreenMediaLayout
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rootview.RootLayout
import stateaccess.StateAccess

/** The shipped content configures the app through its recipes, from the start. */
@RunWith(RobolectricTestRunner::class)
class ContentRecipesTest {
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Returns the first non-null value. On timeout the last call's !! throws, so the test fails at
     * the wait itself.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        // idle runs only when value() is null, because otherwise let returns from the function.
        while (System.currentTimeMillis() < end) value()?.let { return it } ?: idle()
        return value()!!
    }

    /**
     * onTap is added only when given, so launch() with no argument is a plain start.
     */
    private fun launch(onTap: String? = null) = Robolectric.buildActivity(LauncherActivity::class.java,
        Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).apply { onTap?.let { putExtra("onTap", it) } }).setup().get()

    /** What the root layout shows on top. */
    private fun LauncherActivity.shown() = (supportFragmentManager.findFragmentById(containerId()) as? RootLayout)
        ?.let { it.childFragmentManager.findFragmentById(it.containerId) }

    @Test
    fun aStartShowsTheInterestsPickerUntilItIsConfirmedThenTheTabBar() {
        val first = launch()
        // The picker counts only once its view exists, because the Compose tree is read from that
        // view.
        val picker = await { ((first.shown() as? OnboardingLayout)?.childFragmentManager?.fragments?.lastOrNull() as? InterestsFragment)?.takeIf { it.view != null } }
        idle()
        val composeView = (picker.requireView() as ViewGroup).getChildAt(0)
        // getSemanticsOwner is called by reflection on the first child, the Compose view, to reach
        // its semantics tree.
        val owner = composeView.javaClass.getMethod("getSemanticsOwner").invoke(composeView) as SemanticsOwner
        // Flattens the tree depth-first so that any node can be searched.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Clicking means invoking the OnClick action of the node whose text is Continue. first
        // throws if no node has that text.
        all(owner.rootSemanticsNode).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val tabBar = await { (first.shown() as? TabBarFragment)?.takeIf { it.view != null } }
        val menu = tabBar.binding.bottomNavigation.menu
        assertEquals(listOf("Home", "Schedule", "Activities", "Locations"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Waits until the tab bar's content container holds a WidgetCollectionLayout.
        await { tabBar.childFragmentManager.findFragmentById(tabBar.binding.contentContainer.id) as? WidgetCollectionLayout }

        // A relaunch goes straight to the tab bar.
        val second = launch()
        // Awaited like the first launch, but a TabBarFragment must be the first thing shown, so
        // the confirmed choice carries over to the new activity.
        assertTrue(await { second.shown() } is TabBarFragment)
    }

    @Test
    fun servicesThatTheShippedConfigurationNamesAreSwitchedAndAnotherStaysOff() = IPLocationServer(setOf("FR")).use { server ->
        val setting = System.setProperty("ipLocationEndpoint", "${server.url}?country=fr")
        try {
            val activity = launch()
            // ipLocation starts at launch: it looks the location up at the endpoint of the setting.
            val store = di.get<ContentManagerHandle>().store
            // await polls until the ipLocation state holds a value, which must be FR in Europe and
            // in the restricted area.
            assertEquals(IPLocation("FR", "Europe", RestrictedArea.IN_RESTRICTED_AREA), await { StateAccess.of(store).ipLocation().current.read() })
            // bluetooth isn't named: it stays off, whatever the adapter says.
            activity.sendBroadcast(Intent("android.bluetooth.adapter.action.STATE_CHANGED").putExtra("android.bluetooth.adapter.extra.STATE", 12))
            idle()
            val bluetooth = di.get<BluetoothService>() as BluetoothServiceImpl
            // enabledState follows the adapter's on broadcast, while enabled stays false with the
            // service off.
            assertEquals(listOf(true, false), listOf(bluetooth.enabledState.value, bluetooth.enabled.value))
        } finally {
            setting?.let { System.setProperty("ipLocationEndpoint", it) } ?: System.clearProperty("ipLocationEndpoint")
        }
    }

    @Test
    fun translatedTextsShowAndAKeyWithoutTranslationShowsAsGiven() {
        val activity = launch("kiba://Map.LocationDetail?locationId=main-stage")
        // Waits for a non-onboarding layout whose view has more than four children, so texts[3]
        // exists.
        val page = await { ((activity.shown() as? Layout)?.takeIf { it !is OnboardingLayout }?.view as? ViewGroup)?.takeIf { it.childCount > 4 } }
        val texts = (0 until page.childCount).mapNotNull { (page.getChildAt(it) as? TextView)?.text?.toString() }
        // The first TextView reads the translated title, and the fourth shows the untranslated key
        // as given.
        assertEquals(listOf("Main Stage", "Description"), listOf(texts[0], texts[3]))
    }

    @Test
    fun aShippedImageShowsAndAnUnknownNameShowsThePlaceholder() {
        // Builds a push route for LorroRen.FullScreenMedia that names one media entry.
        fun media(name: String) = """{"mode":"push","feature":{"key":{"name":"LorroRen.FullScreenMedia","version":1},"params":{"name":"$name","analytics":{"screenName":"media"}}}}"""
        val activity = launch(media("poster"))
        val poster = await { ((activity.shown() as? FullScreenMediaLayout)?.view as? ImageView)?.drawable as? BitmapDrawable }
        // The bitmap measures 64 by 36, the size the poster decodes to.
        assertEquals(listOf(64, 36), listOf(poster.bitmap.width, poster.bitmap.height))
        // The second route goes through the Navigator after launch, decoded with the container's
        // Json.
        di.get<fragments.Navigator>().open(di.get<kotlinx.serialization.json.Json>().decodeFromString(com.allevan.lorroren.navigation.route.Route.serializer(), media("missing")))
        // Matched on mediaName so that the poster screen, still on top, isn't taken for the
        // missing one.
        val missing = await { (activity.shown() as? FullScreenMediaLayout)?.takeIf { it.data.mediaName == "missing" && it.view != null } }
        // Extra idling lets the failed lookup settle before the placeholder is read.
        repeat(5) { idle() }
        // An unknown name leaves a ColorDrawable with the colour LTGRAY.
        assertEquals(android.graphics.Color.LTGRAY, ((missing.requireView() as ImageView).drawable as ColorDrawable).color)
    }

    @Test
    fun aContentNamingAnUnknownRecipeIsAppliedByTheRecipesItKnows() {
        launch()
        val manager = di.get<ContentManager>()
        // The update is applied only once the shipped content is current.
        await { manager.currentContent }
        // Writes an unpacked archive into an update folder under content storage: a config naming
        // the recipes someday and localization, a localization index with en, and an en table.
        val archive = File(di.get<storage.StorageManager>().content(), "update").apply {
            resolve("localization").mkdirs()
            resolve("config.json").writeText("""{"recipes":[{"key":{"key":"someday"},"enabled":true},{"key":{"key":"localization"},"enabled":true}]}""")
            resolve("localization.json").writeText("""{"defaultLocale":"en","locales":["en"]}""")
            resolve("localization/en.json").writeText("""{"common.ok":"Okay"}""")
        }
        // process then apply. The unknown someday recipe doesn't stop localization, which makes
        // common.ok translate to Okay.
        runBlocking { manager.apply(manager.process(Content(ContentArchive(archive, ""), 2, 1, "kiba"), false), true) }
        assertEquals("Okay", di.get<ConfigProvider>().translate("common.ok"))
    }
}
