package com.allevan.core.localstorage

import Ab.B
import Ab.w_2
import Fe.h_2
import Fe.l_2
import com.allevan.core.conditions.ConditionInfo
import conditions.Condition
import di.Injector
import inject.Provider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import condition.ConditionValue
import params.Parameters
import query.QueryExpression
import query.QueryGrammar
import query.QueryResults
import app.storage.ContentManagerHandle as LocalStorage
import storage.StorageNamespace
import storage.StorageQuery
import util.Resolution

/**
 * Passes when the query, run against the value stored under the key, is truthy.
 */
class LocalStorageQueryCondition(
    val provider: Provider<LocalStorage>
) : Condition<LocalStorageQueryConditionData>(0) {

    companion object {
        val key = ConditionInfo.Key("Core.LocalStorageQuery")
    }

    @Serializable
    data class LocalStorageQueryConditionData(
        val key: String,
        val query: String
    ) : ConditionValue<LocalStorageQueryConditionData> {

        override fun valueSerializer(): KSerializer<LocalStorageQueryConditionData> = serializer()
    }

    /**
     * Decoding errors are logged and rethrown, so malformed parameters never produce a condition
     * value.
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
        // The query runs once per call, at observation time.
        val evaluated = evaluateQuery(parameter)
        return l_2(evaluated, 0)
    }

    fun evaluateQuery(parameter: LocalStorageQueryConditionData): Boolean {
        val localStorage = provider.get()

        // The key is scoped by the storage's configured namespace name before reading.
        val storageQuery = StorageQuery.scoped(
            StorageQuery(parameter.key),
            (localStorage.configuration.namespace as StorageNamespace).name
        )
        val stored = localStorage.reader.read(storageQuery)

        // A missing key and a stored JSON null both reach the query as JsonNull.
        val data: JsonElement = if (stored != null) {
            val json = Resolution.unwrap(Injector.container().get(Json::class, Tc.D_2.a, Parameters())) as Json
            val element = try {
                // The nullable serializer lets a stored null literal decode instead of throwing;
                // other malformed text is logged and rethrown.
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
        val expression = B.h(parameter.query, Ab.c_2.a(B.j(QueryGrammar.expression), w_2(Ab.a_2.w))) as QueryExpression

        // Whatever the expression returns is reduced to a boolean by truthiness.
        return QueryResults.isTruthy(expression.evaluate(data))
    }
}
