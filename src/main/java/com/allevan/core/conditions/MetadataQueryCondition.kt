/*
 * Evaluates a text query as a Boolean condition against a JSON document held in a state flow.
 * parse decodes the condition's JSON into MetadataQueryData. evaluate parses the query string
 * against the grammar and runs it on the current state value, and checkWithFlow repeats that
 * evaluation whenever the state changes. The state starts as JsonNull, so a query run before
 * anything writes to parametersState sees an empty document.
 */
package com.allevan.core.conditions

import condition.ICondition
import di.container
import expressions.QueryGrammar
import expressions.toBoolean
import registration.BindingParams as InjectionParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import condition.ConditionValue as IParameter
import parsing.Parser
import parsing.endOfInput
import parsing.followedBy
import parsing.parseInput
import parsing.trimmed
import dependency.DependencyHelper.unwrap as checkResolved
import logging.error

class MetadataQueryCondition : ICondition<Boolean, MetadataQueryCondition.MetadataQueryData>() {
  companion object { val key: ConditionInfo.Key = ConditionInfo.Key("Core.MetadataQuery") }

  /**
   * Shared by evaluate and checkWithFlow; callers replace its value to change the document that
   * queries are run against.
   */
  val parametersState = MutableStateFlow<JsonElement>(JsonNull)

  override fun evaluate(parameter: MetadataQueryData): Boolean {
    val input = parameter.query
    // The whole query has to match the grammar, up to the end of the input
    val query = parseInput(input, followedBy(trimmed(QueryGrammar.expression), Parser(endOfInput)))
    // Evaluates against the value at call time, so the same query can give different results as
    // parametersState changes.
    val result = query.eval(parametersState.value).toBoolean()
    return result
  }

  override fun checkWithFlow(parameter: MetadataQueryData): Flow<Boolean?> {
    // The query is parsed again on each emission. The state flow emits its current value first, so
    // a collector gets an immediate result, and assigning an equal value emits nothing new.
    return parametersState.map { evaluate(parameter) }
  }

  override fun parse(conditionParameters: JsonElement): MetadataQueryData {
    val companion = IParameter.Companion
    // Decodes with the shared Json instance and logs decoding failures before rethrowing them
    val json = checkResolved(container().get(Json::class, Unit, InjectionParameters(*emptyArray<Any?>()))) as Json
    try {
      return json.decodeFromJsonElement(MetadataQueryData.serializer(), conditionParameters)
    } catch (e: SerializationException) {
      container().logger.error("JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}")
      throw e
    }
  }

  @Serializable
  data class MetadataQueryData(val query: String) : IParameter<MetadataQueryData> {
    override fun valueSerializer(): KSerializer<MetadataQueryData> = Companion.serializer()
  }
}
