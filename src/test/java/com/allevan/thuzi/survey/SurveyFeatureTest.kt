package com.allevan.thuzi.survey

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import app.rootlayout.RootLayout
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import app.survey.SurveyWebViewLayout
import com.allevan.app.LauncherActivity
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyFeatureTest {
    @Test
    fun routeSetsTheAttendeeCookieThenShowsTheBuiltUrl() {
        val storage = di.get<ContentManagerHandle>()
        storage.storage.container.write(LocalStorageKey(storage.name, storage.name + "/memberId"), "\"m-7\"")
        Aa.thuziStorage(storage.context).deviceLink.set("a-1")
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.Survey","version":1},"params":{"url":"https://survey.test/s?member={memberId}","analytics":{"screenName":"Survey","itemId":"42"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val layout = root.childFragmentManager.findFragmentById(root.containerId) as SurveyWebViewLayout
        assertEquals("https://survey.test/s?member=m-7", shadowOf(layout.requireView() as WebView).lastLoadedUrl)
        assertEquals("tz_attendee=a-1", CookieManager.getInstance().getCookie("https://survey.test/s?member=m-7"))
    }
}
