package com.allevan.lorroren.navigation.route

import com.allevan.lorroren.commands.CommandInfo
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Encoded through RouteSerializer rather than default sealed polymorphism; each subclass also
 * carries a required, always-written mode string naming its kind.
 */
@Serializable(with = RouteSerializer::class)
public sealed class Route {

    @Serializable
    public data class Push(
        val feature: FeatureInfo,
        val addToBackStack: Boolean = true,
    ) : Route() {
        /** The feature it opens, as the tab bar names it. */
        val origin: FeatureInfo get() = feature

        // Always encoded and expected when decoding; not part of equality.
        @Required
        val mode: String = "push"
    }

    @Serializable
    public data class Execute(
        val command: CommandInfo,
    ) : Route() {

        @Required
        val mode: String = "execute"
    }

    @Serializable
    public data class External(
        val url: String,
        val analytics: Analytics? = null,
    ) : Route() {

        @Required
        val mode: String = "external"

        @Serializable
        public data class Analytics(
            val screenName: String,
        )
    }

    @Serializable
    public data class Present(
        val feature: FeatureInfo,
    ) : Route() {
        /** The feature it opens, as the tab bar names it. */
        val origin: FeatureInfo get() = feature

        @Required
        val mode: String = "present"
    }
}
