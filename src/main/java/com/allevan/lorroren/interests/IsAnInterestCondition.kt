/*
 * Decides whether an interest id, decoded from JSON condition parameters, is in the interests set
 * of the current binding's content store. evaluate tests the current set once, while observeValue
 * maps the store's changes into a Boolean flow; both look up the handle on each call.
 */
package com.allevan.lorroren.interests

import binding.BindingProvider
import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate
import app.performance.AppContextProvider
import holders.delegateHolder
import instances.unwrapInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue
import registration.BindingParams
import app.storage.ContentManagerHandle

/** 🧑 The system **condition** predicate verifying whether the given [InterestData.interestId] is stored into the stored interests ids set */
internal class IsAnInterestCondition(
    private val provider: BindingProvider<ContentManagerHandle>,
) : BaseConditionPredicate<IsAnInterestCondition.InterestData>(0) {

    /**
     * Decoding failures are logged and then rethrown, so malformed parameters reach the caller
     * instead of becoming a default value.
     */
    override fun parse(conditionParameters: JsonElement): InterestData {
        val parameters = arrayOf<Any?>()
        // The Json instance is fetched from the app scope with an empty parameter list on every
        // parse, then cast after unwrapping.
        val json = unwrapInstance(
            AppContextProvider.scope().get(Json::class, Unit, BindingParams(*parameters)),
        ) as Json
        return try {
            json.decodeFromJsonElement(
                InterestData.serializer(),
                conditionParameters,
            )
        } catch (exception: SerializationException) {
            // Log the failing decode, then let the caller handle the exception
            AppContextProvider.scope().logger.error(
                "JsonElement decoding of ${ConditionValue.Companion.javaClass} went wrong: ${exception.message}",
            )
            throw exception
        }
    }

    override fun evaluate(parameter: InterestData): Boolean {
        val contentManagerHandle = provider.getHandleForCurrentBinding()

        val interests = delegateHolder(contentManagerHandle.store).interests
        // Snapshot check against the current state, e.g. state {"a", "b"} with interestId "b"
        // gives true.
        return interests.state.get().contains(parameter.interestId)
    }

    override fun observeValue(parameter: InterestData): Flow<Boolean> {
        val contentManagerHandle = provider.getHandleForCurrentBinding()

        val interests = delegateHolder(contentManagerHandle.store).interests
        // Only values the changes flow emits are mapped here; the state snapshot read by evaluate
        // is not consulted.
        return interests.changes.map { it.contains(parameter.interestId) }
    }

    /**
     * 📦 The interface kit internal **condition** parameter representing some Interestsly linked interest data.
     */
    @Serializable
    data class InterestData(
        val interestId: String,
    ) : ConditionValue<InterestData>

    companion object {
        /**
         * Key that identifies this predicate.
         */
        val key = ConditionInfo.Key("LorroRen.IsAnInterest")
    }
}
