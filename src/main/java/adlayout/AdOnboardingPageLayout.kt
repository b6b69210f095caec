package adlayout

import analytics.AnalyticsKey
import analytics.AnalyticsMaps
import analytics.track
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.pages.PageIdHolder
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.onboarding.ads.AdOnboardingLayoutData
import events.AnalyticsEvent
import fragments.Navigator
import identifiers.PageIdentifier
import layout.Layout
import navigation.Origin
import support.ImageRequests
import tracking.PageViewEvent

/**
 * The ad onboarding page: the ad's image (through the image service), title and text; its page view is tracked under
 * the ad's page id. A tap on the image opens the ad's link, tracked as the ad's tap ("ad_tap"), and goes on to the
 * onboarding's next page, as the other pages do: the page asks its onboarding to go on from its own page id.
 */
class AdOnboardingPageLayout(private val data: AdOnboardingLayoutData? = null) : Layout(), PageIdHolder, Origin {
    override fun getPageId(): PageViewEvent =
        PageViewEvent(PageIdentifier(data?.analytics?.pageId ?: "", "onboarding_ad"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            data?.let { ad ->
                addView(ImageView(context).apply {
                    ImageRequests.load(this, ad.image, viewLifecycleOwner, true, true)
                    setOnClickListener { tap(ad) }
                })
            }
            listOfNotNull(data?.title, data?.text).forEach { addView(TextView(context).apply { text = it }) }
        }

    private fun tap(ad: AdOnboardingLayoutData) {
        ad.link?.let { link ->
            di.container().track(AnalyticsEvent(AnalyticsKey("ad_tap"), AnalyticsMaps.build("onboarding_ad", ad.analytics.name, ad.analytics.pageId, ad.analytics.metadata)))
            di.get<RouteResolver>().resolve(link, this)?.let { di.get<Navigator>().open(it) }
        }
        (parentFragment as? PageIdHolder.PageController)?.navigate(ad.page.id, true)
    }

    companion object DEFAULT
}
