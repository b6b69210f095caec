package com.allevan.lorroren.navigation.route

import android.net.Uri
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns a link into a route: web links open outside the app; a link in the app's scheme,
 * `scheme://feature[?version=N&param=value...]`, pushes that feature with its query as params.
 */
open class RouteResolver(private val appScheme: String) : RouteNavigator {
    open fun resolve(link: String, origin: Any?): Route? {
        val uri = Uri.parse(link)
        return when (uri.scheme) {
            "http", "https" -> Route.External(link)
            appScheme -> {
                val name = uri.host?.takeIf { it.isNotEmpty() } ?: return null
                val params = uri.queryParameterNames.filter { it != "version" }
                    .associateWith { JsonPrimitive(uri.getQueryParameter(it)) }
                val version = uri.getQueryParameter("version")?.toIntOrNull() ?: 1
                Route.Push(FeatureInfo(FeatureKey(name, version), JsonObject(params).takeIf { params.isNotEmpty() }))
            }
            else -> null
        }
    }
}
