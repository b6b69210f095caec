package com.allevan.app

import app.graphics.cache.ViewBindings
import com.allevan.thuzi.fanscan.FanscanFeature
import modules.FeatureModule
import registry.ComponentRegistrar

/**
 * Host bindings of the integration part until the first-commit modules that bind them compile:
 * FanscanModule binds the fan scan feature through app.di2.FeatureProviders(3), a table that still
 * waits for other parts. Each goes when its module comes in.
 */
internal class IntegrationHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        ViewBindings.bind(registrar, FanscanFeature.FANSCAN_KEY) { _, _ -> FanscanFeature() }
    }
}
