/*
 * Decides a Boolean condition from a platform name given in the condition's JSON parameters. parse
 * decodes that JSON into PlatformData. evaluate and checkWithFlow both compare the decoded name
 * with "android", one returning the answer directly and the other as a flow.
 */
package com.allevan.core.conditions

import condition.ICondition
import di.container
import registration.BindingParams as InjectionParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue as IParameter
import dependency.DependencyHelper.unwrap as checkResolved
import logging.error

/**
 * The Platform condition checks if the program is running on an android
 * device/environment or not
 */
class PlatformCondition : ICondition<Boolean, PlatformCondition.PlatformData>() {
  companion object {
    val key: ConditionInfo.Key = ConditionInfo.Key("Core.Platform")

  }

  override fun checkWithFlow(parameter: PlatformData): Flow<Boolean?> {
    // Case-insensitive match on the parameter value alone, so "Android" and "ANDROID" give true
    // and "ios" gives false.
    val evaluation = parameter.platform.equals("android", true)

    // Emits one value and completes, since the result depends only on the fixed parameter.
    return flowOf(evaluation)
  }


  override fun evaluate(parameter: PlatformData): Boolean {
    val evaluation = parameter.platform.equals("android", true)
    return evaluation
  }

  override fun parse(conditionParameters: JsonElement): PlatformData {
    val companion = IParameter.Companion
    // Decodes with the shared Json instance and logs decoding failures before rethrowing them
    val json = checkResolved(container().get(Json::class, Unit, InjectionParameters(*emptyArray<Any?>()))) as Json
    try {
      // Decoding fails with a SerializationException when the platform key is missing, because the
      // field has no default.
      return json.decodeFromJsonElement(PlatformData.serializer(), conditionParameters)
    } catch (e: SerializationException) {
      container().logger.error("JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}")
      throw e
    }
  }

  @Serializable
  data class PlatformData(val platform: String) : IParameter<PlatformData> {
    override fun valueSerializer(): KSerializer<PlatformData> = Companion.serializer()
  }
}
