/*
 * Evaluates a condition against a JSON value held in local storage: parse decodes the parameters
 * into a storage key and a query string, and evaluateQuery reads that key, decodes the stored text
 * and runs the parsed query on it. Both steps fetch a Json instance from the injector container,
 * and both log and rethrow any SerializationException. A missing entry and a stored literal null
 * are both queried as JsonNull. evaluate and observeValue share evaluateQuery; observeValue runs
 * it once, at the moment it is called.
 */
package com.allevan.core.localstorage

import parsing.Parser
import parsing.endOfInput
import kotlinx.coroutines.flow.Flow as h_2
import Fe.l_2
import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate as Condition
import app.performance.AppContextProvider as Injector
import functions.Provider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import condition.ConditionValue
import registration.BindingParams as Parameters
import parsing.followedBy
import expressions.QueryGrammar
import json.query.JsonQuery as QueryResults
import app.storage.ContentManagerHandle as LocalStorage
import app.storage.LocalStorageContainer
import app.storage.LocalStorageKey
import dependency.DependencyHelper as Resolution
import logging.error
import parsing.parseInput
import parsing.trimmed

class LocalStorageQueryCondition(
    val provider: Provider<LocalStorage>
) : Condition<LocalStorageQueryCondition.LocalStorageQueryConditionData>(0) {

    companion object {
        @JvmField val key = ConditionInfo.Key("Core.LocalStorageQuery")
    }

    @Serializable
    data class LocalStorageQueryConditionData(
        val key: String,
        val query: String
    ) : ConditionValue<LocalStorageQueryConditionData> {

        override fun valueSerializer(): KSerializer<LocalStorageQueryConditionData> = serializer()
    }

    /**
     * A malformed parameter object is logged and then rethrown, so parsing fails instead of
     * producing a default value.
     */
    override fun parse(conditionParameters: JsonElement): LocalStorageQueryConditionData {
        val json = Resolution.unwrap(Injector.container().get(Json::class, Tc.D_2.a, Parameters())) as Json
        return try {
            json.decodeFromJsonElement(LocalStorageQueryConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            Injector.container().logger()
                .error("JsonElement decoding of ${ConditionValue.Companion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    override fun evaluate(parameter: LocalStorageQueryConditionData): Boolean =
        evaluateQuery(parameter)

    override fun observeValue(parameter: LocalStorageQueryConditionData): h_2<Boolean> {
        val evaluated = evaluateQuery(parameter)
        // The Boolean is computed eagerly here, and l_2 receives that value together with 0.
        return l_2(evaluated, 0)
    }

    fun evaluateQuery(parameter: LocalStorageQueryConditionData): Boolean {
        val localStorage = provider.get()

        // The entry key carries the storage name as a prefix: for storage "prefs" and key "theme",
        // the lookup is "prefs/theme" within "prefs".
        val storageQuery = LocalStorageKey(localStorage.name, localStorage.name + "/" + parameter.key)
        // The cast throws ClassCastException when the container is not a LocalStorageContainer.
        val stored = (localStorage.container as LocalStorageContainer).read(storageQuery)

        val data: JsonElement = if (stored != null) {
            val json = Resolution.unwrap(Injector.container().get(Json::class, Tc.D_2.a, Parameters())) as Json
            val element = try {
                json.decodeFromString(JsonElement.serializer().nullable, stored)
            } catch (e: SerializationException) {
                Injector.container().logger()
                    .error("String decoding of ${ConditionValue.Companion.javaClass} went wrong: ${e.message}")
                throw e
            }
            element ?: JsonNull
        } else {
            JsonNull
        }

        // The whole query string must parse into one expression, which is then run against the stored value
        val expression = parseInput(parameter.query, followedBy(trimmed(QueryGrammar.expression), Parser(endOfInput)))

        // The query must consume the whole string; its result, computed against JsonNull when
        // nothing is stored, is reduced to a Boolean by isTruthy.
        return QueryResults.isTruthy(expression.eval(data))
    }
}
