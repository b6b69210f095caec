package com.allevan.thuzi.fanscan

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import app.fanscan.ui.CardViewModel
import com.allevan.app.LauncherActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanscanFeatureTest {
    @Test
    fun opensTheCheckInPageWithItsSuccessLink() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        val params = Json.parseToJsonElement("""{"checkinUrl":"https://checkin.test/scan","analytics":{"screenName":"Fan scan"},
            "successPage":{"redirectionTitle":"See the show","redirectionUrl":"https://example.test/show"}}""")
        val feature = FanscanFeature()
        assertEquals(FanscanFeature.FANSCAN_KEY, feature.getRedirection(params).featureKey)

        val layout = feature.createLayout(params) as CardViewModel
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, layout).commitNow()
        val page = layout.requireView() as LinearLayout
        assertEquals("https://checkin.test/scan", shadowOf(page.getChildAt(0) as WebView).lastLoadedUrl)
        val success = page.getChildAt(1) as Button
        assertEquals("See the show", success.text)
        success.performClick()
        assertEquals("https://example.test/show", shadowOf(activity).nextStartedActivity.dataString)
    }
}
