package adlayout

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.rootlayout.RootViewConfigurationManager
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import com.allevan.core.content.manager.directoryOf
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.onboarding.ads.AdOnboardingPage
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.rootview.RootViewConfiguration
import contentmanager.ContentManager
import java.io.File
import java.util.Collections
import kotlinx.serialization.json.Json
import micrositeview.MicrositeViewModel
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboarding.OnboardingTemplatesRepository
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import rootview.RootLayout
import scopes.BindingScopeType
import storage.StorageManager

@RunWith(RobolectricTestRunner::class)
class AdOnboardingPageTest {
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private val sent = Collections.synchronizedList(ArrayList<String>())
    private lateinit var activity: LauncherActivity

    /** The onboarding page showing now. */
    private fun page() = ((activity.supportFragmentManager.findFragmentById(activity.containerId()) as? RootLayout)
        ?.let { it.childFragmentManager.findFragmentById(it.containerId) } as? OnboardingLayout)?.childFragmentManager?.fragments?.lastOrNull()

    /** Starts on onboarding templates of an ad page with [ads], then a microsite page; the content holds the image sale.png. Gives the ad page's view. */
    private fun start(ads: String): LinearLayout {
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add("$name ${parameters.map { "${it.key}=${it.value}" }}") }
            }
        }
        activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        await { di.get<ContentManager>().currentContent != null }
        val assets = File(di.get<StorageManager>().directoryOf(di.get<ContentManager>().currentContent!!), "assets").apply { mkdirs() }
        File(assets, "sale.png").outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val next = """{"url":"https://micro.test/next","analytics":{"screenName":"Next"}}"""
        (di.get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository).configuration.value =
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(OnboardingPageInfo("ad", AdOnboardingPage.PAGE_KEY, Json.parseToJsonElement("""{"ads":$ads}""")),
                OnboardingPageInfo("next", OnboardingPageKey("Thuzi.Microsite", 1), Json.parseToJsonElement(next))))))
        di.get<RootViewConfigurationManager>().configuration = RootViewConfiguration(FeatureInfo(FeatureKey("Thuzi.Microsite"),
            Json.parseToJsonElement("""{"url":"https://micro.test/main","analytics":{"screenName":"Main"}}""")))
        await { page() is AdOnboardingPageLayout && page()!!.view != null }
        return page()!!.requireView() as LinearLayout
    }

    /** The ad page shows the ad's image through the image service; a tap opens the ad's link, tracked as its tap, and the onboarding goes on to its next page. */
    @Test
    fun adPageShowsItsImageAndATapOpensItsLinkAndLeadsOn() {
        val view = start("""[{"analytics":{"pageId":"ad-sale","name":"Sale"},"image":"sale.png","title":"Spring sale","link":"https://example.org/sale"}]""")
        val image = view.getChildAt(0) as ImageView
        await { image.drawable is BitmapDrawable }
        assertEquals(40, (image.drawable as BitmapDrawable).bitmap.width)
        assertEquals("Spring sale", (view.getChildAt(1) as TextView).text.toString())

        image.performClick()
        assertEquals("https://example.org/sale", shadowOf(activity).nextStartedActivity.dataString)
        await { page() is MicrositeViewModel }
        assertTrue(page() is MicrositeViewModel)
        assertTrue(sent.toString(), sent.contains("ad_tap [content_type=onboarding_ad, item_name=Sale, screen_name=ad-sale]"))
    }

    /** A tap on an ad without a link opens nothing and only goes on. */
    @Test
    fun anAdWithoutALinkOnlyLeadsOn() {
        val view = start("""[{"analytics":{"pageId":"ad-sale"},"image":"sale.png","title":"Spring sale"}]""")
        view.getChildAt(0).performClick()
        await { page() is MicrositeViewModel }
        assertTrue(page() is MicrositeViewModel)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(sent.toString(), sent.none { it.startsWith("ad_tap") })
    }
}
