/*
 * Checks whether an onboarding page's completion state matches an expected flag. evaluate reads
 * the current set of completed pages once, while observeValue hands the pages' flow, this
 * predicate and the value to PageCompletionFlow. On every call both resolve the content manager
 * through the provider and wrap the onboarding directory in a new CompletedPagesHolder. parse
 * turns JSON condition parameters into the data class that both methods take.
 */
package com.allevan.lorroren.onboarding.pages

import app.storage.ContentManagerHandle
import binding.BindingProvider
import com.allevan.core.conditions.ConditionInfo
import completion.PageCompletionFlow
import conditions2.BaseConditionPredicate
import condition.ConditionValue
import dependency.unwrapDependency
import directories.onboardingDirectory
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locator.appContainer
import pagestate.CompletedPagesHolder
import registration.BindingParams

class OnboardingPageCompletionCondition(
    private val onboardingProvider: BindingProvider<ContentManagerHandle>,
) : BaseConditionPredicate<OnboardingPageCompletionCondition.OnboardingPageCompletionConditionData>(0) {
    companion object {
        @JvmField
        val pageCompletionKey = ConditionInfo.Key("LorroRen.Onboarding.PageCompletion")
    }

    override fun evaluate(value: OnboardingPageCompletionConditionData): Boolean {
        val contentManager = onboardingProvider.get()
        val directory = contentManager.storage.onboardingDirectory()
        val pages = CompletedPagesHolder(directory).pages
        // True when membership equals the flag. With completed pages {"intro"}, pageId "intro" and
        // completed=false, this gives true == false, so false. A page that is not completed, with
        // completed=false, gives true.
        return pages.state.value.contains(value.pageId) == value.completed
    }

    override fun observeValue(value: OnboardingPageCompletionConditionData): Flow<*> {
        val contentManager = onboardingProvider.get()
        val directory = contentManager.storage.onboardingDirectory()
        val pages = CompletedPagesHolder(directory).pages
        return PageCompletionFlow(pages.flow, this, value)
    }

    // Decodes the parameters with the shared Json instance; failures are logged and rethrown.
    override fun parse(conditionParameters: JsonElement): OnboardingPageCompletionConditionData {
        val valueCompanion = ConditionValue.Companion
        val params = emptyArray<Any?>()
        // The resolved dependency is cast to Json, so any other type fails with ClassCastException
        // before decoding starts.
        val json = unwrapDependency(
            appContainer().resolve(Json::class, Unit, BindingParams(*params)),
        ) as Json
        val decoded = try {
            json.decodeFromJsonElement(OnboardingPageCompletionConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            appContainer().logger.error("JsonElement decoding of ${valueCompanion.javaClass} went wrong: ${e.message}")
            throw e
        }
        return decoded
    }

    /**
     * Neither field has a default, so parameters such as {"pageId":"intro","completed":true} must
     * carry both. A missing field fails as a SerializationException and reaches the catch in
     * parse.
     */
    @Serializable
    data class OnboardingPageCompletionConditionData(
        val pageId: String,
        val completed: Boolean,
    ) : ConditionValue<OnboardingPageCompletionConditionData> {
        override fun valueSerializer(): KSerializer<OnboardingPageCompletionConditionData> = serializer()
    }
}
