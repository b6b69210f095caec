/*
 * Shows the registration flow in a WebView that is set up from the fragment's layout data. When
 * the view is created, the view model prepares a session off the main thread. The fragment then
 * either writes a session cookie and loads the URL from the cookie callback, or loads the URL
 * directly. A JavaScript bridge is added for the view's lifetime and removed in onDestroyView.
 * Page views are tracked on every resume, layout data is decoded from JSON, and a lazily built
 * page-id event carries the onboarding category.
 */
package app.registration.ui

import analytics.AnalyticsEvent
import analytics.AnalyticsParameter
import analytics.AnalyticsTrackable
import analytics.itemCategory

import app.appContext

import core.AppViewModelFactory
import core.unwrap

import di.Parameters

import events.userRegistration

import app.serialization.FlowCallbackHandler
import flow.RegistrationViewModel

import fragment.LayoutFragment

import layout.LayoutData

import logging.log

import layoutdata.RedirectionHashProvider

import pageid.PageIdentifier

import pageview.PageViewEvent

import provider.AnalyticsProvider

import reporting.trackPageView

import theme.AppTheme

import app.pages.PageIdHolder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import com.allevan.thuzi.registration.initializer.RegistrationLayoutData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The layout data may be null at construction and is handed to LayoutFragment, which exposes it as
 * data for every member below.
 */
public class RegistrationFragment @JvmOverloads constructor(
    data: RegistrationLayoutData? = null,
) : LayoutFragment<RegistrationLayoutData>(data),
    RedirectionHashProvider,
    PageIdHolder {

    /**
     * The factory is resolved from the app context and cast to ViewModelProvider.Factory, and
     * viewModels only builds the view model on first access, here inside onViewCreated's
     * coroutine.
     */
    val viewModel: RegistrationViewModel by viewModels {
        unwrap(appContext().resolve(AppViewModelFactory::class, Unit, Parameters())) as ViewModelProvider.Factory
    }
    public override fun getRedirectionHash(): RedirectionHash = data.redirectionHash

    /**
     * Because this is lazy, createTrackingEvent runs at most once, and getPageId keeps returning
     * that first result, null included.
     */
    private val trackingEvent: PageViewEvent? by lazy { createTrackingEvent() }
    public override fun getPageId(): PageViewEvent? = trackingEvent

    public override val statusBarColors: DefaultColors.StatusBar
        get() = AppTheme.statusBar()

    public override val isToolbarVisible: Boolean
        get() = false

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // prepareSession runs on the IO dispatcher in a scope that is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val result = viewModel.prepareSession(data)

            // The WebView may only be touched on the main thread
            withContext(Dispatchers.Main) {
                // With a session cookie, the URL is loaded once the cookie is written; without
                // one, the URL is loaded directly.
                if (result.cookie != null) {
                    // Passing false clears only the in-memory cache and keeps cache files on disk.
                    binding.webView.clearCache(false)
                    CookieManager.getInstance().setAcceptCookie(true)
                    val cookieManager = CookieManager.getInstance()
                    // Third-party cookies are allowed for this WebView only, on top of the global
                    // setAcceptCookie switch above.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
                    val callerBack =
                        object : ValueCallback<Boolean?> {
                            // The Boolean reporting whether the cookie was stored is not checked,
                            // so the event is logged and the URL loaded either way.
                            public override fun onReceiveValue(value: Boolean?) {
                                trackEvent { UserRegistrationEvent(itemCategory = result.itemCategory) }
                                binding.webView.loadUrl(result.url)
                            }

                        }
                    // The callback runs once the cookie write finishes, logs a registration
                    // event with the session's item category and loads the URL.
                    cookieManager.setCookie(result.url, result.cookie, callerBack)
                } else {
                    binding.webView.loadUrl(result.url)
                }
            }
        }

        // Compatibility mode lets the WebView load some insecure content inside a secure page,
        // following the WebView's own rules.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The bridge is added while the main thread is still inside onViewCreated, and the
        // withContext(Main) block cannot run until that returns. The bridge is therefore in place
        // before the first loadUrl, which is the load where a new interface takes effect.
        binding.webView.addJavascriptInterface(
            FlowCallbackHandler(this, 1),
            "tzMobileMessageBroker",
        )
    }

    /** Loads [url] in the registration page already shown (a device link opened while registering). */
    public fun registerWithUrl(url: String) = binding.webView.loadUrl(url)

    public override fun onDestroyView() {
        super.onDestroyView()
        // The name must match the one used in addJavascriptInterface, or the bridge stays
        // attached.
        binding.webView.removeJavascriptInterface("tzMobileMessageBroker")
    }

    public override fun onResume() {
        super.onResume()
        // This event is sent on every resume with an empty items map, unlike the onboarding event
        // returned by getPageId.
        appContext().trackPageView(
            PageViewEvent(
                pageIdentifier =
                    PageIdentifier(
                        deeplink = data.route.deeplink,
                        componentName = "thuzi_registration",
                    ),
                itemsMap = mapOf(),
            )
        )
    }

    /**
     * Only SerializationException is logged here, and it is rethrown so the caller still sees the
     * decoding failure.
     */
    public override fun onDecodeString(encodedData: String): RegistrationLayoutData {
        val json = unwrap(appContext().resolve(Json::class, Unit, Parameters())) as Json
        return try {
            json.decodeFromString(RegistrationLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            appContext().logger().log("String decoding of ${LayoutData.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    /**
     * Returns null when there is no onboarding page or it has no analytics. For example, analytics
     * named Pro yield itemCategory "Pro Onboarding".
     */
    private fun createTrackingEvent(): PageViewEvent? {
        val onboardingPageLayoutData: OnboardingPageLayoutData? = data.onboardingPage
        val onboarding = onboardingPageLayoutData?.analytics ?: return null
        return PageViewEvent(
            pageIdentifier =
                PageIdentifier(
                    deeplink = data.route.deeplink,
                    componentName = "thuzi_registration",
                ),
            itemsMap =
                mapOf(
                    AnalyticsParameter.itemCategory to "${onboarding.name} Onboarding"
                ),
        )
    }

    /**
     * The navigation value is read from data on the first access of extraLazy.value, not when the
     * fragment is built.
     */
    @JvmField val extraLazy = lazy { this.data.navigation }

    public companion object {}

    /**
     * track sends userRegistration with the item category when it is non-null, and an empty
     * parameter map when it is null.
     */
    public data class UserRegistrationEvent(
        private val itemCategory: String?
    ) : AnalyticsTrackable {
        public override fun track(provider: AnalyticsProvider) {
            provider.logEvent(
                AnalyticsEvent.userRegistration,
                itemCategory?.let {
                    mapOf(AnalyticsParameter.itemCategory to it)
                } ?: mapOf(),
            )
        }
    }
}
