/*
 * Shows a survey inside a web view layout, taking its URL, cookie source, redirection hash and
 * analytics values from a SurveyWebViewLayoutData. On a fresh view it sets the view model's cookie
 * for the survey URL before use. Each resume records a page view, and destroying the layout closes
 * the view model's session. The data can also be rebuilt from a JSON string through decodeData.
 */
package app.survey

import analytics.track
import analyticskeys.AnalyticsKey
import analyticskeys.CONTEXT
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.thuzi.survey.SurveyWebViewLayoutData
import dependency.DependencyHelper
import di.ViewModelFactory
import app.performance.AppContextProvider
import injection.DependencyParameters
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import layoutdata.RedirectionHashProvider
import pageview.PageIdentifier
import tracking.PageViewEvent
import viewmodel.SurveyViewModel
import webview.ConcreteSurveyLayout

class SurveyWebViewLayout : ConcreteSurveyLayout<SurveyWebViewLayoutData>,
    RedirectionHashProvider {

    constructor(data: SurveyWebViewLayoutData) : super(data)

    /**
     * Passes null data to the base class; this constructor exists only for the fragment framework.
     */
    @Deprecated("Required by the fragment framework")
    constructor() : super(null)

    override fun getRedirectionHash(): RedirectionHash
        = data.redirectionHash

    /**
     * The view model is shared at activity scope and built by a factory looked up from the
     * dependency container.
     */
    private val viewModel: SurveyViewModel by activityViewModels {
        DependencyHelper.resolve(
            AppContextProvider.get().instance(ViewModelFactory::class, Unit, DependencyParameters())
        ) as ViewModelProvider.Factory
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning to the screen counts as a new page view under type
        // "thuzi_survey" with the item id under the context key.
        AppContextProvider.get().track(
            PageViewEvent(
                page = PageIdentifier(
                    identifier = data.analytics.screenName,
                    type = "thuzi_survey"
                ),
                properties = mapOf(
                    AnalyticsKey.CONTEXT to data.analytics.itemId
                )
            )
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh view sets the cookie; a restored web view state keeps its session, and the
        // callback receives this layout.
        if (savedWebViewState == null) {
            with(viewModel) {
                CookieManager.getInstance().setCookie(data.url, cookie, SurveyCookieCallback(this@SurveyWebViewLayout))
            }
        }
    }

    override fun decodeData(encodedData: String): SurveyWebViewLayoutData {
        val json = DependencyHelper.resolve(
            AppContextProvider.get().instance(Json::class, Unit, DependencyParameters())
        ) as Json
        return try {

            json.decodeFromString(
                SurveyWebViewLayoutData.serializer(),
                encodedData
            )

        } catch (exception: SerializationException) {
            // The failure is logged and then rethrown, so the caller still sees the
            // SerializationException.
            AppContextProvider.get()
                .log
                .log(
                    message = "String decoding of ${LayoutData.javaClass} went wrong: ${exception.message}"
                )
            throw exception
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session belongs to the activity-scoped view model but is closed whenever this layout
        // is destroyed.
        viewModel.session.close()
    }
}
