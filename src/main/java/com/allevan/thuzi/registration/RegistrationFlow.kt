/*
 * Decodes the registration feature's JSON params with the Json bound in the app scope, then builds
 * the registration screen's layout data from them. Only the URL is resolved, through the content
 * manager. The redirection and route are both built from the raw URL, and the optional feature,
 * navigation and onboarding fields pass through unchanged.
 */
package com.allevan.thuzi.registration

import app.performance.AppContextProvider
import app.registration.ui.RegistrationFragment
import app.registration2.NoRegistrationConfig
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.thuzi.registration.initializer.RegistrationData
import com.allevan.thuzi.registration.initializer.RegistrationLayoutData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.BaseFeatureInitializer
import registration.BindingParams

/**
 * The registration feature ("Thuzi.Registration"): shows the registration page of its params' URL,
 * with the local storage's values put into it, in [RegistrationFragment].
 */
class RegistrationFlow(
    @JvmField val contentManager: ContentManagerHandle,
    @JvmField val config: NoRegistrationConfig,
) : BaseFeatureInitializer<RegistrationData>(), onboarding.RegistrationState {
    override fun getKey(): FeatureKey = featureKey

    override fun parseParams(parameters: JsonElement): RegistrationData {
        // The Json comes from the app binding scope, not the default instance, and is unwrapped
        // and cast; the cast throws if the binding is not a Json.
        val json = dependency.DependencyHelper.unwrap(AppContextProvider.scope().resolve(Json::class, Unit, BindingParams())) as Json
        return json.decodeFromJsonElement(RegistrationData.serializer(), parameters)
    }

    /**
     * The raw, unresolved URL is the identifier, so the same page URL always gives the same
     * redirection.
     */
    override fun toRedirection(params: RegistrationData): RedirectionHash = RedirectionHash(featureKey, params.url)

    /**
     * The route interpolates the raw URL without encoding it. For example, url "reg/start" gives
     * the route "Thuzi.Registration?url=reg/start".
     */
    override fun buildLayout(params: RegistrationData): Layout = RegistrationFragment(
        RegistrationLayoutData(
            url = contentManager.resolveUrl(params.url),
            redirectionHash = toRedirection(params),
            route = RegistrationLayoutData.Route("${featureKey.name}?url=${params.url}"),
            featureInfo = params.featureInfo,
            navigation = params.navigation,
            onboardingPage = params.onboardingPage,
        )
    )

    companion object {
        @JvmField
        val featureKey = FeatureKey("Thuzi.Registration", 1)

        // Returns the same instance as featureKey, read through a getter.
        val key: FeatureKey get() = featureKey
    }
}
