/*
 * Checks whether the stored registration flag matches the state a condition expects. parse decodes
 * the JSON parameters into the expected flag, and evaluate and observeValue both take that decoded
 * data. evaluate reads the setting once, while observeValue follows the setting's flow so the
 * answer updates when the stored value changes.
 */
package com.allevan.thuzi.registration

import Aa.registrationSettings
import logging.error as logError
import app.performance.AppContextProvider
import conditions2.BaseConditionPredicate
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue as SerializableModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.storage.ContentManagerHandle
import dependency.DependencyHelper
import registration.BindingParams

class ThuziRegisteredCondition(
	private val localStorage: ContentManagerHandle
) : BaseConditionPredicate<ThuziRegisteredCondition.ThuziRegisteredConditionData>(0) {

	private val registrationFlow = registrationSettings(localStorage).registration.flow

	/**
	 * Looks up the Json instance from the app scope on each call. A malformed payload is logged,
	 * and the SerializationException is rethrown so the caller still sees the failure.
	 */
	override fun parse(conditionParameters: JsonElement): ThuziRegisteredConditionData {
		val companion = SerializableModel.Companion
		val json = DependencyHelper.resolve(
			AppContextProvider.scope().get(Json::class, Unit, BindingParams(*arrayOf<Any?>()))
		) as Json
		return try {
			json.decodeFromJsonElement(ThuziRegisteredConditionData.serializer(), conditionParameters)
		} catch (e: SerializationException) {
			// Log the decoding failure before rethrowing it
			AppContextProvider.scope().logger.logError(
				"JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
			)
			throw e
		}
	}

	override fun evaluate(parameters: ThuziRegisteredConditionData): Boolean {
		return checkRegistered(parameters)
	}

	/**
	 * Uses the flow captured at construction. Each stored value is compared with the expected one,
	 * so with expected false and stored false the flow emits true.
	 */
	override fun observeValue(parameters: ThuziRegisteredConditionData): Flow<Boolean> {
		return registrationFlow.map { parameters.isRegistered == it }
	}

	/**
	 * Reads the setting at call time rather than through registrationFlow, so the result reflects
	 * the value stored at that moment.
	 */
	fun checkRegistered(parameter: ThuziRegisteredConditionData): Boolean {
		val isRegistered = registrationSettings(localStorage).registration.reader.read() as Boolean
		return parameter.isRegistered == isRegistered
	}

	@Serializable
	data class ThuziRegisteredConditionData(
		@Required val isRegistered: Boolean = true
	) : SerializableModel<ThuziRegisteredConditionData> {

		override fun valueSerializer(): KSerializer<ThuziRegisteredConditionData> = serializer()
	}

	companion object {
		@JvmField
		val key = ConditionInfo.Key("Thuzi.Registration")
	}
}
