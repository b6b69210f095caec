/*
 * Runs a magic-link login command. parseParams decodes the JSON parameters into a token and route
 * link, and evaluateParams hands that token to the router in the injected coroutine scope. A value
 * from parseParams must be passed to evaluateParams, because evaluateParams casts its argument to
 * MagicLinkCommandData. defaultResult throws, so there is no fallback result.
 */
package com.allevan.ticketing.providers.calrerel.login

import com.allevan.lorroren.commands.CommandInfo
import com.allevan.lorroren.navigation.route.Router as Route
import app.commands.CommandPredicateBase
import navigation.Origin as CommandContext
import di.Injection
import magiclink.MagicLinkDispatcher as CommandDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue as SerializableModel
import registration.BindingParams
import dependency.DependencyHelper
import app.storage.ContentManagerHandle
import logging.error

internal class CalrerelLoginMagicLinkCommand(
    private val route: Route,
    private val dispatcher: CommandDispatcher,
    private val settings: ContentManagerHandle,
    private val scope: CoroutineScope,
) : CommandPredicateBase(0) {
    @Serializable
    internal class MagicLinkCommandData(
        val token: String,
        val routeLink: String,
    ) : SerializableModel<MagicLinkCommandData> {
        override fun valueSerializer(): KSerializer<MagicLinkCommandData> = Companion.serializer()
    }

    override fun parseParams(commandParameters: JsonElement): MagicLinkCommandData {
        // The Json instance is looked up in the dependency container on every parse rather than
        // held as a field, and the unwrapped binding is cast to Json.
        val json = DependencyHelper.unwrap(Injection.container().get(Json::class, Unit, BindingParams())) as Json
        return try {
            json.decodeFromJsonElement(MagicLinkCommandData.serializer(), commandParameters)
        } catch (e: SerializationException) {
            Injection.container().logger.error(
                "JsonElement decoding of ${SerializableModel.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    override fun evaluateParams(actualParams: SerializableModel<*>, context: CommandContext): Fe.l_2<*> {
        // Any other model type fails here with a ClassCastException before anything is launched.
        val params = actualParams as MagicLinkCommandData
        scope.launch {
            // The command passes itself to the router along with the token and the calling
            // context.
            route.evaluateMagicLinkToken(params.token, context, this@CalrerelLoginMagicLinkCommand)
        }
        // Fire and forget: the login runs in [scope] while the command reports success right away
        return Fe.l_2(true, 0)
    }

    /**
     * Callers asking for a default result get UnsupportedOperationException.
     */
    override fun defaultResult(origin: CommandContext): Fe.l_2<*> = throw UnsupportedOperationException()

    companion object {
        val commandKey = CommandInfo.Key("Ticketing.Calrerel.MagicLink")
    }
}
