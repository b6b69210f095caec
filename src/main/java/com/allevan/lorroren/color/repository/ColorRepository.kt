/*
 * Serves colours from the configuration the lambda yields, read anew on each call. Defaults come
 * from its default theme; an override is found by walking the override JSON key by key and
 * decoding the object reached.
 */
package com.allevan.lorroren.color.repository

import colors.ColorUtils
import colors.ColorsProvider
import com.allevan.lorroren.color.ColorsConfiguration
import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.color.OverrideColor
import com.allevan.lorroren.color.OverrideStatusBar
import common.CommonUtils
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import theme.ColorProvider

/**
 * The content's colours: the theme's defaults, and its overrides, which nest by key
 * (`{"screen": {"topBar": {"item": {"light": "#RRGGBBAA", "dark": …}}}}`).
 */
class ColorRepository(private val json: Json, private val configuration: () -> ColorsConfiguration) : ColorsProvider, ColorProvider {
    override fun config(): DefaultColors = configuration().defaultTheme.defaultColors

    /**
     * A missing key or a non-object node yields null from then on; an empty key list returns the
     * root object itself.
     */
    private fun override(keys: List<String>): JsonObject? =
        keys.fold(configuration().defaultTheme.overrideJson as JsonElement?) { node, key -> (node as? JsonObject)?.get(key) } as? JsonObject

    override fun findColor(keys: List<String>): Int? {
        val color = override(keys)?.let { json.decodeFromJsonElement(OverrideColor.serializer(), it) } ?: return null
        // At night the dark value wins if set, else the light one; with neither there is no
        // colour.
        val text = color.dark?.takeIf { ColorUtils.isNightMode() } ?: color.light ?: return null
        return CommonUtils.parseColorOrNull(text)
    }

    override fun statusBarOverride(keys: List<String>): OverrideStatusBar? =
        override(keys)?.let { json.decodeFromJsonElement(OverrideStatusBar.serializer(), it) }
}
