/*
 * Both overrides look up the initializer in the app context's scope, using the feature key as
 * qualifier. When nothing is registered under that key, they throw FeatureResolverException with
 * the key.
 */
package com.allevan.lorroren.navigation.feature

import app.performance.AppContextProvider
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import layout.Layout
import navigation.feature.initializer.FeatureInitializer
import navigation.feature.initializer.FeatureLayoutProvider
import navigation.feature.initializer.FeatureResolverException
import registration.BindingParams

/** Finds the initializer that the modules registered under a feature's key and builds the feature's layout with it. */
class DIFeatureResolver : FeatureLayoutProvider {
    private fun initializer(key: FeatureKey): FeatureInitializer {
        val resolved = AppContextProvider.scope().resolve(FeatureInitializer::class, key, BindingParams())
        // Checked before the cast, so a missing binding reports the key instead of failing on the
        // value.
        if (!resolved.found) throw FeatureResolverException(key)
        return resolved.value as FeatureInitializer
    }

    /**
     * The params may be null, since FeatureInfo defaults them to null.
     */
    override fun createLayout(featureInfo: FeatureInfo): Layout = initializer(featureInfo.key).createLayout(featureInfo.params)

    /**
     * Returns the initializer itself, and throws like createLayout when none is registered.
     */
    override fun createMissingParamsError(featureInfo: FeatureInfo): FeatureInitializer = initializer(featureInfo.key)
}
