/*
 * Tests the registration flow built on RegistrationFragment's web view. Registration can be opened
 * by a DeviceLinking command, by a registration route in a notification tap, or as an onboarding
 * page. Page messages are posted through FlowCallbackHandler as the web page would send them. The
 * tests check the URL loaded, the kept attendee data, the registered flag, where the app navigates
 * after completion, remote state and analytics. Most tests first launch on a pushed Microsite
 * page, so registration is presented over a page that stays beneath it.
 */
package app.registration.ui

import android.content.Intent
import android.os.Looper
import analyticsproviders.AnalyticsTrackerProvider
import android.webkit.WebView
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.core.recipe.CoreConfiguration
import coreconfig.CoreConfigurationHolder
import java.util.concurrent.CopyOnWriteArrayList
import loopback.RemoteStateServer
import registry.ComponentRegistrar
import scopes.BindingScopeType
import app.registration2.RegistrationFileStore
import app.serialization.FlowCallbackHandler
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.commands.CommandInfo
import com.allevan.lorroren.navigation.route.Route
import fragments.Navigator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.rootlayout.RootViewConfigurationManager
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.rootview.RootViewConfiguration
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboarding.OnboardingTemplatesRepository
import onboardingview.OnboardingLayout
import directories.onboardingDirectory
import rootview.RootLayout
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationFlowTest {
    /**
     * Thirty looper passes with 10 ms sleeps between them.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun link(url: String) {
        // The url is spliced into the command's JSON parameters, so a url containing quotes would
        // produce invalid JSON.
        di.get<Navigator>().open(Route.Execute(CommandInfo(CommandInfo.Key("Thuzi.DeviceLinking"), Json.parseToJsonElement("""{"url":"$url"}"""))))
        idle()
    }

    /**
     * Fails with a ClassCastException if anything other than a RegistrationFragment is current.
     */
    private fun shown(): RegistrationFragment = kotlinx.coroutines.runBlocking { wa.awaitCurrentFragment(di.get<Navigator>()) } as RegistrationFragment

    /** Starts on a page, over which registration is presented. */
    private fun start(): LauncherActivity {
        // The onTap extra pushes a Microsite feature with its own url and analytics, and that page
        // is what lies under registration.
        val page = """{"mode":"push","feature":{"key":{"name":"Thuzi.Microsite","version":1},"params":{"url":"https://micro.test/","analytics":{"screenName":"Micro"}}}}"""
        return Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", page)).setup().get().also { idle() }
    }

    @Test
    fun deviceLinkingOpensRegistrationOnItsUrlAndReusesAnOpenOne() {
        start()
        link("https://register.test/link?code=1")
        // The first link creates a registration fragment and loads the linked url.
        val registration = shown()
        assertEquals("https://register.test/link?code=1", shadowOf(registration.requireView() as WebView).lastLoadedUrl)
        // A second link while registration is open must reuse the same fragment, checked by
        // identity, and load the new url into it.
        link("https://register.test/link?code=2")
        assertSame(registration, shown())
        assertEquals("https://register.test/link?code=2", shadowOf(registration.requireView() as WebView).lastLoadedUrl)
    }

    @Test
    fun registrationRouteShowsItsUrlAndDeviceLinkingCompletionActivatesThenOpensTheGivenFeature() = RemoteStateServer().use { server ->
        val sent = CopyOnWriteArrayList<String>()
        // A named singleton analytics provider that keeps only the event names, so the test can
        // check what was sent.
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add(name.toString()) }
            }
        }
        // The featureInfo nested in the registration params names the page to open once device
        // linking completes.
        val next = """{"key":{"name":"Thuzi.Microsite","version":1},"params":{"url":"https://micro.test/next","analytics":{"screenName":"Micro"}}}"""
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.Registration","version":1},"params":{"url":"https://register.test/start","featureInfo":$next}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        val registration = shown()
        assertEquals("https://register.test/start", shadowOf(registration.requireView() as WebView).lastLoadedUrl)
        // Remote state is pointed at the loopback server only after registration is shown.
        di.get<CoreConfigurationHolder>().configuration.value = CoreConfiguration(remoteState = CoreConfiguration.RemoteState(server.url))
        // Reads the installation id and stores the same value back, so the id used for the server
        // lookup below is the stored one.
        val installation = di.get<ContentManagerHandle>().installationScope.getInstallationId().run { get().also(::set) }
        val handler = FlowCallbackHandler(registration, 1)
        // Authentication comes before device linking completes, the order in which the page would
        // report them.
        handler.postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-7","firstName":"Ada"}}""")
        handler.postMessage("""{"type":"deviceLinkingComplete"}""")
        idle()
        // Completing device linking sets the registered flag.
        assertEquals(true, Aa.registrationSettings(di.get<ContentManagerHandle>()).registration.reader.read())
        val microsite = kotlinx.coroutines.runBlocking { wa.awaitCurrentFragment(di.get<Navigator>()) } as micrositeview.MicrositeViewModel
        // The feature named in featureInfo is opened next, with the url given there.
        assertEquals("https://micro.test/next", shadowOf(microsite.requireView() as WebView).lastLoadedUrl)
        val end = System.currentTimeMillis() + 60_000
        // Polls until the server holds a thuzi entry for this installation under project kiba.
        while (server.state(installation, "kiba")["thuzi"] == null && System.currentTimeMillis() < end) idle()
        assertTrue(server.state(installation, "kiba").containsKey("thuzi"))
        // The collected names are used as the failure message if no user_registration event was
        // sent.
        assertTrue(sent.toString(), sent.any { it.contains("user_registration") })
    }

    @Test
    fun authenticationIsKeptAndActivationSetsTheRegisteredFlag() {
        val activity = start()
        link("https://register.test/")
        val handler = FlowCallbackHandler(shown(), 1)
        val storage = di.get<ContentManagerHandle>()
        // The flag starts false on a fresh launch.
        assertEquals(false, Aa.registrationSettings(storage).registration.reader.read())
        handler.postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-42","firstName":"Ada"}}""")
        idle()
        // Authentication alone completes the view model's completion state.
        assertTrue(shown().viewModel.completion.isCompleted.value)
        // The attendee id is kept in the RegistrationFileStore named recipeOverride.
        assertEquals("a-42", di.get<RegistrationFileStore>("recipeOverride").data?.attendeeId)
        handler.postMessage("""{"type":"activationComplete"}""")
        idle()
        // activationComplete, not authentication, sets the registered flag.
        assertEquals(true, Aa.registrationSettings(storage).registration.reader.read())
        // with no route to open, the page is left as back leaves it: the page under it shows
        assertTrue(kotlinx.coroutines.runBlocking { wa.awaitCurrentFragment(di.get<Navigator>()) } is micrositeview.MicrositeViewModel)
        assertEquals(false, activity.isFinishing)
    }

    /** Device linking after registering: the page is shown with the session's cookie, and then its URL loads. */
    @Test
    fun deviceLinkingAfterRegisteringLoadsItsUrl() {
        start()
        link("https://register.test/")
        // This time the authentication payload carries a session token, and activation follows in
        // the same batch.
        FlowCallbackHandler(shown(), 1).run {
            postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-42","sessionToken":"s-1"}}""")
            postMessage("""{"type":"activationComplete"}""")
        }
        idle()
        // Even after registering, a new link still loads its url into the registration view.
        link("https://register.test/link?code=3")
        assertEquals("https://register.test/link?code=3", shadowOf(shown().requireView() as WebView).lastLoadedUrl)
    }

    /** A registration page of the onboarding that names a later page: once registered, the onboarding goes on to that page and counts the registration page completed. */
    @Test
    fun anOnboardingRegistrationPageGoesOnToThePageItNames() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        val end = System.currentTimeMillis() + 60_000
        // Waits for content to be loaded before the templates and root configuration below are
        // set.
        while (di.get<contentmanager.ContentManager>().currentContent == null && System.currentTimeMillis() < end) idle()
        // Every page is built at version 1 of the given key.
        fun page(id: String, key: String, params: String) = OnboardingPageInfo(id, OnboardingPageKey(key, 1), Json.parseToJsonElement(params))
        (di.get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository).configuration.value = OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(
            page("register", "Thuzi.Registration", """{"url":"https://register.test/","navigation":"tastes"}"""),
            page("skipped", "Thuzi.Microsite", """{"url":"https://micro.test/skipped","analytics":{"screenName":"Skipped"}}"""),
            page("tastes", "Thuzi.Microsite", """{"url":"https://micro.test/tastes","analytics":{"screenName":"Tastes"}}""")))))
        // Setting the root configuration makes the root layout show the onboarding defined above.
        di.get<RootViewConfigurationManager>().configuration = RootViewConfiguration(FeatureInfo(FeatureKey("Thuzi.Microsite"),
            Json.parseToJsonElement("""{"url":"https://micro.test/main","analytics":{"screenName":"Main"}}""")))
        val root = { activity.supportFragmentManager.findFragmentById(activity.containerId()) as? RootLayout }
        val onboarding = { root()?.let { it.childFragmentManager.findFragmentById(it.containerId) } as? OnboardingLayout }
        val shown = { onboarding()?.childFragmentManager?.fragments?.lastOrNull() }
        // Polls until the onboarding's last child fragment is the registration page.
        while (shown() !is RegistrationFragment && System.currentTimeMillis() < end) idle()
        FlowCallbackHandler(shown() as RegistrationFragment, 1).run {
            postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-42","firstName":"Ada"}}""")
            postMessage("""{"type":"activationComplete"}""")
        }
        // Waits until a Microsite page with a created view is on top.
        while ((shown() as? micrositeview.MicrositeViewModel)?.view == null && System.currentTimeMillis() < end) idle()
        assertEquals("https://micro.test/tastes", shadowOf(shown()!!.requireView() as WebView).lastLoadedUrl)
        val storage = di.get<ContentManagerHandle>().storage
        // The registration page is recorded as completed in the onboarding directory.
        assertTrue("register" in pagestate.CompletedPagesHolder(storage.onboardingDirectory()).pages.state.value)
        assertFalse(activity.isFinishing)
    }
}
