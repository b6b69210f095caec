/*
 * Walks the default theme's override JSON along keyPath and decodes the value it reaches as a
 * colour. If there is no colours configuration, the path breaks, or decoding fails, the result is
 * default.
 */
package common

import app.theme.ColorSerializer
import com.allevan.lorroren.color.ColorsConfiguration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import registration.BindingParams
import scope.BindingScope

/** The theme's override colour at [keyPath], in light mode; [default] where the theme has none there. */
fun resolveColor(scope: BindingScope, keyPath: List<String>, default: Int): Int {
    val colors = scope.resolve(ColorsConfiguration::class, Unit, BindingParams())
    if (!colors.found) return default
    var element: JsonElement? = (colors.value as ColorsConfiguration).defaultTheme.overrideJson
    // A missing key or a step into something other than an object sets element to null, and it
    // stays null for the rest of the path. For example, ["button","bg"] reads
    // overrideJson.button.bg.
    for (key in keyPath) element = (element as? JsonObject)?.get(key)
    // A value that fails to decode as a colour gives default instead of throwing.
    return element?.let { runCatching { Json.decodeFromJsonElement(ColorSerializer.INSTANCE, it).light }.getOrNull() } ?: default
}
