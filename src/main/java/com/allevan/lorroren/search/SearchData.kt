/*
 * Holds search settings as a value that kotlinx.serialization encodes and decodes, and that
 * ConditionValue reaches through its generated serializer. Hand-written equality, hashing and
 * toString cover every field, so two instances with equal contents compare and hash alike.
 */
package com.allevan.lorroren.search

import com.allevan.lorroren.search.logic.SearchProviderInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

/**
 * Because displayImages has a default, input lacking that key decodes as true.
 */
@Serializable
class SearchData (
    val providers: List<SearchProviderInfo>,
    val displayImages: Boolean = true,
    val analytics: Analytics,
    val emptySearchImage: String
) : ConditionValue<SearchData> {
    @Serializable
    class Analytics(
        val screenName: String
    ) {
        /**
         * Equality rests on screenName alone, which matches the hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Analytics) return false

            if (screenName != other.screenName) return false

            return true
        }

        override fun hashCode(): Int {
            return screenName.hashCode()
        }

        override fun toString(): String {
            return "Analytics(screenName=$screenName)"
        }
    }

    /**
     * Lets ConditionValue code serialize this value without knowing its concrete type.
     */
    override fun valueSerializer(): KSerializer<SearchData> = Companion.serializer()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchData) return false

        // List equality means order matters, and each SearchProviderInfo's equals decides whether
        // elements match.
        if (providers != other.providers) return false
        if (displayImages != other.displayImages) return false
        if (analytics != other.analytics) return false
        if (emptySearchImage != other.emptySearchImage) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order equals checks them, with factor 31, and Int overflow
        // simply wraps.
        var result = providers.hashCode()
        result = 31 * result + displayImages.hashCode()
        result = 31 * result + analytics.hashCode()
        result = 31 * result + emptySearchImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchData(providers=$providers, displayImages=$displayImages, analytics=$analytics, emptySearchImage=$emptySearchImage)"
    }
}
