/*
 * Carries the same search settings as SearchData plus a RedirectionHash as a serializable
 * ConditionValue. It reuses SearchData.Analytics, and its hand-written equals, hashCode and
 * toString span all five fields.
 */
package com.allevan.lorroren.search

import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.search.logic.SearchProviderInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

/**
 * Unlike SearchData, displayImages has no default here, so decoding fails when that key is absent.
 */
@Serializable
class SearchLayoutData(
    val entries: List<SearchProviderInfo>,
    val displayImages: Boolean,
    val analytics: SearchData.Analytics,
    val redirectionHash: RedirectionHash,
    val emptySearchImage: String
) : ConditionValue<SearchLayoutData> {
    /**
     * Hands ConditionValue the plugin-generated serializer for this class.
     */
    override fun valueSerializer(): KSerializer<SearchLayoutData> = Companion.serializer()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchLayoutData) return false

        // entries are compared element by element in order, using SearchProviderInfo equals.
        if (entries != other.entries) return false
        if (displayImages != other.displayImages) return false
        if (analytics != other.analytics) return false
        if (redirectionHash != other.redirectionHash) return false
        if (emptySearchImage != other.emptySearchImage) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the five field hashes with factor 31 in equals order, so equal instances hash
        // alike.
        var result = entries.hashCode()
        result = 31 * result + displayImages.hashCode()
        result = 31 * result + analytics.hashCode()
        result = 31 * result + redirectionHash.hashCode()
        result = 31 * result + emptySearchImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchLayoutData(entries=$entries, displayImages=$displayImages, analytics=$analytics, redirectionHash=$redirectionHash, emptySearchImage=$emptySearchImage)"
    }
}
