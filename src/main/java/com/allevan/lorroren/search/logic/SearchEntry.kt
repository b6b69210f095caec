/*
 * Holds a list of matched strings plus a sealed, serializable ViewData, where each subtype
 * supplies its own route link and search key. valueSerializer hands the generated serializer to
 * the ConditionValue contract.
 */
package com.allevan.lorroren.search.logic

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class SearchEntry(
    val matches: List<String>,
    val viewData: ViewData
) : ConditionValue<SearchEntry> {

    override fun valueSerializer(): KSerializer<SearchEntry> = Companion.serializer()

    @Serializable
    public sealed class ViewData {
        public abstract val searchKey: String
        public abstract val routeLink: String

        @Serializable
        public data class TitleSubtitle(
            val title: String,
            val subtitle: String?,
            val image: String?,
            override val routeLink: String
        ) : ViewData() {
            /**
             * Computed on each read with no backing field, so it isn't serialized; a title of
             * "Main Menu" gives "main menu".
             */
            override val searchKey: String get() = title.lowercase()
        }
    }
}
