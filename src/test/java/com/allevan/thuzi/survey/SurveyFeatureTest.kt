/*
 * Drives a registration and then a survey through the real navigation. A stored memberId and the
 * registration's attendeeAuthenticated message supply the values that fill the survey URL's
 * placeholders. The attendee id becomes a cookie for that URL. Each step idles the main looper
 * before the current fragment is read from the Navigator.
 */
package com.allevan.thuzi.survey

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import app.registration.ui.RegistrationFragment
import app.serialization.FlowCallbackHandler
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import app.survey.SurveyWebViewLayout
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.route.Route
import fragments.Navigator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyFeatureTest {
    /** After registering, the survey's route sets the attendee's cookie, then shows its URL with the values kept (the attendee's first name among them). */
    @Test
    fun routeSetsTheAttendeeCookieThenShowsTheBuiltUrl() {
        val storage = di.get<ContentManagerHandle>()
        // Stored JSON-encoded, so the {memberId} placeholder below becomes m-7.
        storage.storage.container.write(LocalStorageKey(storage.name, storage.name + "/memberId"), "\"m-7\"")
        // The registration feature is opened first because the attendee's id and first name come
        // from its message.
        val registration = """{"mode":"push","feature":{"key":{"name":"Thuzi.Registration","version":1},"params":{"url":"https://register.test/"}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", registration)).setup()
        val idle = { repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        idle()
        // Suspends, under runBlocking, until the Navigator reports its current fragment, which is
        // cast by the caller to the expected type.
        val shown = { runBlocking { wa.awaitCurrentFragment(di.get<Navigator>()) } }
        // The message type "attendeeAuthenticated" carries the attendee id a-1 and first name
        // Vera, which the survey uses later.
        FlowCallbackHandler(shown() as RegistrationFragment, 1).postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-1","firstName":"Vera"}}""")
        idle()
        // {memberId} is filled from local storage and {thuzi.userFirstName} from the registration
        // above.
        val params = """{"url":"https://survey.test/s?member={memberId}&who={thuzi.userFirstName}","analytics":{"screenName":"Survey","itemId":"42"}}"""
        // Opened directly through the Navigator as a push route, not through an activity intent.
        di.get<Navigator>().open(Route.Push(FeatureInfo(FeatureKey("Thuzi.Survey", 1), Json.parseToJsonElement(params))))
        idle()
        val layout = shown() as SurveyWebViewLayout
        assertEquals("https://survey.test/s?member=m-7&who=Vera", shadowOf(layout.requireView() as WebView).lastLoadedUrl)
        // The cookie is read for the exact URL that was loaded, so it must be set for that URL's
        // host and path.
        assertEquals("tz_attendee=a-1", CookieManager.getInstance().getCookie("https://survey.test/s?member=m-7&who=Vera"))
    }
}
