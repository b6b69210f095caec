/*
 * Routes a device-linking URL, taken from the command's JSON parameters, into registration.
 * evaluateParams runs the routing on the injected scope and reports true at once. If the current
 * screen is a registration fragment, the URL goes straight to it; otherwise the router presents
 * the registration feature with the URL as its start data.
 */
package com.allevan.thuzi.registration.commands

import logging.error as logError
import P1.j
import app.performance.AppContextProvider
import com.allevan.thuzi.registration.RegistrationFlow as RegistrationFeature
import Z8.CommandPredicateBase
import app.registration.ui.RegistrationFragment
import com.allevan.lorroren.commands.CommandInfo
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.Router
import com.allevan.thuzi.registration.initializer.RegistrationData
import condition.ConditionValue as SerializableModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import dependency.DependencyHelper
import registration.BindingParams
import wa.awaitCurrentFragment

class DeviceLinkingCommand(
	private val router: Router,
	private val scope: CoroutineScope,
) : CommandPredicateBase<j, DeviceLinkingCommand.DeviceLinkingCommandData>() {

	/**
	 * Takes the Json instance from the app scope, then decodes. A decoding failure is logged and
	 * rethrown.
	 */
	override fun parseParams(commandParameters: JsonElement): DeviceLinkingCommandData {
		val companion = SerializableModel.Companion
		val json = DependencyHelper.resolve(
			AppContextProvider.scope().get(Json::class, Unit, BindingParams(*arrayOf<Any?>()))
		) as Json
		return try {
			json.decodeFromJsonElement(DeviceLinkingCommandData.serializer(), commandParameters)
		} catch (e: SerializationException) {
			// Log the decoding failure before rethrowing it
			AppContextProvider.scope().logger.logError(
				"JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
			)
			throw e
		}
	}

	override fun evaluateParams(
		params: DeviceLinkingCommandData,
		context: j?,
	): Flow<Boolean> {
		// The launched job is never awaited, so the returned flow does not tell whether linking or
		// navigation took place.
		scope.launch {
			// With a null context there is nothing to inspect or navigate from, so the job ends
			// without doing anything.
			context ?: return@launch

			when (val fragment = awaitCurrentFragment(context)) {
				// If no current fragment is obtained, the URL is dropped.
				null -> Unit
				is RegistrationFragment -> fragment.registerWithUrl(params.url)
				else -> router.navigate(
					Route.Present(
						FeatureInfo(
							RegistrationFeature.key,
							RegistrationData(params.url).toJsonElement(),
						)
					),
					context
				)
			}
		}
		return flowOf(true)
	}

	/**
	 * url has no default, so decoding fails when the key is absent.
	 */
	@Serializable
	class DeviceLinkingCommandData(val url: String) : SerializableModel<DeviceLinkingCommandData> {
		override fun valueSerializer(): KSerializer<DeviceLinkingCommandData> = serializer()
	}

	companion object {
		@JvmField val key = CommandInfo.Key("Thuzi.DeviceLinking")
	}
}
