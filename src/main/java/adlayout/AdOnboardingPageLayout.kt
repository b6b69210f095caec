package adlayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.pages.PageIdHolder
import com.allevan.lorroren.onboarding.ads.AdOnboardingLayoutData
import identifiers.PageIdentifier
import layout.Layout
import tracking.PageViewEvent

/** The ad onboarding page: the ad's title and text; its page view is tracked under the ad's page id. */
class AdOnboardingPageLayout(private val data: AdOnboardingLayoutData? = null) : Layout(), PageIdHolder {
    override fun getPageId(): PageViewEvent =
        PageViewEvent(PageIdentifier(data?.analytics?.pageId ?: "", "onboarding_ad"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            listOfNotNull(data?.title, data?.text).forEach { addView(TextView(context).apply { text = it }) }
        }

    companion object DEFAULT
}
