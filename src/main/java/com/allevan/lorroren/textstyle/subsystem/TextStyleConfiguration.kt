/*
 * Describes text style themes as a kotlinx.serialization model. The root maps theme names to a
 * Theme, whose default set holds one TextStyle for each size slot in six style groups, plus an
 * optional override kept as undecoded JSON. Each TextStyle is a list of font names. The root meets
 * ConditionValue by returning its own generated serializer.
 */
package com.allevan.lorroren.textstyle.subsystem

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@kotlinx.serialization.Serializable
data class TextStyleConfiguration(
    val themes: Map<String, Theme>,
) : ConditionValue<TextStyleConfiguration> {

    override fun valueSerializer(): KSerializer<TextStyleConfiguration> = Companion.serializer()

    @Serializable
    data class Theme(
        @SerialName("default")
        val default: DefaultSet,
        val override: JsonObject? = null,
    )

    @Serializable
    data class DefaultSet(
        val largeTitle: TextStyle,
        val title: Title,
        val headline: Headline,
        val body: Body,
        val caption: Caption,
        val footnote: Footnote,
    )

    @Serializable
    data class Title(
        @SerialName("xl") val xl: TextStyle,
        @SerialName("l") val l: TextStyle,
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
        @SerialName("xs") val xs: TextStyle,
    )

    @Serializable
    data class Headline(
        @SerialName("l") val l: TextStyle,
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
    )

    @Serializable
    data class Body(
        @SerialName("xl") val xl: TextStyle,
        @SerialName("l") val l: TextStyle,
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
        @SerialName("xs") val xs: TextStyle,
    )

    @Serializable
    data class Caption(
        @SerialName("l") val l: TextStyle,
        @SerialName("s") val s: TextStyle,
    )

    @Serializable
    data class Footnote(
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
    )

    @Serializable
    data class TextStyle(
        @Required val fonts: List<Font> = listOf(),
    ) {
        @Serializable
        data class Font(
            @SerialName("name") val name: String,
        )
    }
}
