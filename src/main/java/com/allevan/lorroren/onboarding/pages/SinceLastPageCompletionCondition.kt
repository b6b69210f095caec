/*
 * Answers whether a given page id is the last entry of the completed onboarding pages, either once
 * or as a stream. Each call reads the pages from the onboarding directory of the storage behind
 * the provider's current handle. evaluate checks the current state, and observeValue maps every
 * emission of the pages' flow the same way. parse turns the condition's JSON into the page id that
 * both compare.
 */
package com.allevan.lorroren.onboarding.pages

import app.storage.ContentManagerHandle
import binding.BindingProvider
import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate
import condition.ConditionValue
import directories.onboardingDirectory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import pagestate.CompletedPagesHolder

/**
 * Holds while [SinceLastPageCompletionData.pageId] is the onboarding page completed last: no other
 * page has been completed since it was.
 */
class SinceLastPageCompletionCondition(
    private val onboardingProvider: BindingProvider<ContentManagerHandle>,
) : BaseConditionPredicate<SinceLastPageCompletionCondition.SinceLastPageCompletionData>(0) {
    companion object {
        @JvmField
        val key = ConditionInfo.Key("LorroRen.Onboarding.SinceLastPageCompletion")
    }

    /**
     * A new holder is built on every call, so this class keeps no pages between evaluate and
     * observeValue.
     */
    private fun pages() = CompletedPagesHolder(onboardingProvider.get().storage.onboardingDirectory()).pages

    /**
     * An empty list gives null here, which never equals a String, so the result is false; for
     * completed ["intro", "terms"], "terms" holds and "intro" doesn't.
     */
    override fun evaluate(value: SinceLastPageCompletionData): Boolean = pages().state.value.lastOrNull() == value.pageId

    /**
     * Equal results in a row are not filtered out here, so each emission of the list gives one
     * Boolean.
     */
    override fun observeValue(value: SinceLastPageCompletionData): Flow<*> = pages().flow.map { it.lastOrNull() == value.pageId }

    /**
     * Extra keys in the parameters are skipped, but a missing pageId makes decoding throw.
     */
    override fun parse(conditionParameters: JsonElement): SinceLastPageCompletionData =
        Json { ignoreUnknownKeys = true }.decodeFromJsonElement(SinceLastPageCompletionData.serializer(), conditionParameters)

    @Serializable
    data class SinceLastPageCompletionData(val pageId: String) : ConditionValue<SinceLastPageCompletionData> {
        override fun valueSerializer(): KSerializer<SinceLastPageCompletionData> = serializer()
    }
}
