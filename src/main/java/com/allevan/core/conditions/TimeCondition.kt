/*
 * Checks whether the current time lies inside a window given by optional from and to date strings.
 * isWithinWindow compares the bounds with ZonedDateTime.now(). evaluate returns that result once,
 * while checkWithFlow re-runs it on a fixed period, so collectors see the result change as the
 * clock passes a bound. parse decodes the JSON parameters into TimeConditionData.
 */
package com.allevan.core.conditions

import condition.ICondition
import dates.parseDateTime
import di.container
import errors.ConditionErrors
import registration.BindingParams as InjectionParameters
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue as IParameter
import dependency.DependencyHelper.unwrap as checkResolved
import logging.error

class TimeCondition : ICondition<Boolean, TimeCondition.TimeConditionData>() {
  companion object { val key: ConditionInfo.Key = ConditionInfo.Key("LorroRen.Time") }

  /**
   * Define by how many seconds we want to check the dates
   */
  val intervalSeconds = 30L

  /**
   * Both bounds are inclusive. With only from, the window has no end, and with only to, it has no
   * start. For example, from 10:00 and to 12:00 give true at 10:00 and at 12:00, but false at
   * 12:01.
   */
  fun isWithinWindow(parameter: TimeConditionData): Boolean {
    val now = ZonedDateTime.now()
    val startDateTime = parseDateTime(parameter.from, null)
    val endDateTime = parseDateTime(parameter.to, null)
    if (startDateTime != null && endDateTime != null) {
      return startDateTime <= now && endDateTime >= now
    } else if (startDateTime != null) {
      return startDateTime <= now
    } else if (endDateTime != null) {
      return endDateTime >= now
    }
    // Reached when neither bound yields a date, whether both are absent or neither parses.
    throw ConditionErrors.MISSING_PARAMS
  }

  override fun evaluate(parameter: TimeConditionData): Boolean = isWithinWindow(parameter)

  override fun checkWithFlow(parameter: TimeConditionData): Flow<Boolean?> {
    return channelFlow {
      // Sends a fresh result, then waits intervalSeconds * 1000 = 30000 ms, and repeats until the
      // channel is closed.
      while (!isClosedForSend) {
        send(isWithinWindow(parameter))
        delay(intervalSeconds * 1000)
      }
    }
  }

  override fun parse(conditionParameters: JsonElement): TimeConditionData {
    val companion = IParameter.Companion
    // Decodes with the shared Json instance and logs decoding failures before rethrowing them
    val json = checkResolved(container().get(Json::class, Unit, InjectionParameters(*emptyArray<Any?>()))) as Json
    try {
      return json.decodeFromJsonElement(TimeConditionData.serializer(), conditionParameters)
    } catch (e: SerializationException) {
      container().logger.error("JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}")
      throw e
    }
  }

  @Serializable
  data class TimeConditionData(val from: String? = null, val to: String? = null) : IParameter<TimeConditionData> {
    override fun valueSerializer(): KSerializer<TimeConditionData> = Companion.serializer()
  }
}
