/*
 * Compares one stored registration answer with an expected one, either once through evaluate or
 * continuously through observeValue. parse turns the condition JSON into the question and answer
 * pair that both use. The registration state is looked up again through the storage binding on
 * each call.
 */
package com.allevan.thuzi.conditions

import Aa.registrationSettings
import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import conditions2.BaseConditionPredicate
import di.BindingProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Holds when the attendee gave [CustomAnswerData.answer] to the registration's [CustomAnswerData.question]. */
class CustomAnswerCondition(
    private val localStorage: BindingProvider<ContentManagerHandle>,
) : BaseConditionPredicate<CustomAnswerCondition.CustomAnswerData>(0) {

    /**
     * Goes through the binding on every call, so each check reads whatever storage the binding
     * gives at that moment.
     */
    private fun state() = registrationSettings(localStorage.get()).state

    override fun parse(conditionParameters: JsonElement): CustomAnswerData =
        Json.decodeFromJsonElement(CustomAnswerData.serializer(), conditionParameters)

    /**
     * A question with no stored answer gives null, which never equals the answer, so the result is
     * false. For example, answers {"size":"M"} with question "size" and answer "M" gives true.
     */
    override fun evaluate(parameters: CustomAnswerData): Boolean =
        state().holder.get().answers[parameters.question] == parameters.answer

    /**
     * Emits a result for every state emission, even when the Boolean is the same as before.
     */
    override fun observeValue(parameters: CustomAnswerData): Flow<Boolean> =
        state().flow.map { it.answers[parameters.question] == parameters.answer }

    @Serializable
    data class CustomAnswerData(val question: String, val answer: String) : ConditionValue<CustomAnswerData> {
        override fun valueSerializer(): KSerializer<CustomAnswerData> = serializer()
    }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("Thuzi.CustomAnswer")
    }
}
