/*
 * Decides whether a condition's expected logged-in flag agrees with the session token held in the
 * store that `userProvider` supplies. `parse` turns the JSON parameters into
 * `CalrerelLoggedInConditionData`, and the other two methods cast their parameter back to that
 * type. `evaluate` reads the current token once and compares it with the flag. `observeValue`
 * wraps `loggedInFlow`, which maps every emitted session token to a boolean, in a
 * `ConditionObserver`.
 */
package com.allevan.ticketing.providers.calrerel.conditions

import app.performance.AppContextProvider
import registration.BindingParams
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import dependency.DependencyHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import observers.ConditionObserver
import conditions2.BaseConditionPredicate
import providers.Provider
import app.storage.ContentManagerHandle
import stores.store
import logging.error

internal class CalrerelLoggedInCondition(
    private val userProvider: Provider<ContentManagerHandle>,
) : BaseConditionPredicate<ConditionValue<*>>(0) {

    /**
     * Built once, when the condition is constructed, so `userProvider.get()` is called then; each
     * collector gets its own subscription to the session flow.
     */
    private val loggedInFlow: Flow<Boolean> = userProvider
        .get().scope.store()
        .session().flow
        .run(::LoggedInFlow)

    override fun observeValue(parameter: ConditionValue<*>): Flow<Boolean> {
        // Throws ClassCastException for any value not produced by this class's `parse`.
        val data = parameter as CalrerelLoggedInConditionData
        return ConditionObserver(loggedInFlow, data, this, 0)
    }

    override fun evaluate(parameter: ConditionValue<*>): Boolean {
        val data = parameter as CalrerelLoggedInConditionData

        // A null, empty or whitespace-only token counts as logged out, so " " gives false.
        val isLoggedIn = userProvider
            .get().scope.store()
            .session().holder.get()
            .let { token -> !token.isNullOrBlank() }

        // For example, an expected `true` with a null token gives `matches` false.
        val matches = data.isLoggedIn == isLoggedIn
        // The session manager is cleared whenever the expected login state is not met
        if (!matches) userProvider
            .get().scope.store()
            .manager().clear(null)

        return matches
    }

    override fun parse(conditionParameters: JsonElement): ConditionValue<*> {
        val conditionValueCompanion = ConditionValue.Companion
        // The Json instance is resolved from the app container on every call.
        val json = DependencyHelper.unwrap(
            AppContextProvider.container().resolve(Json::class, Unit, BindingParams(*arrayOf<Any>()))
        ) as Json
        return try {
            json.decodeFromJsonElement(CalrerelLoggedInConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            AppContextProvider.container().logger()
                .error("JsonElement decoding of ${conditionValueCompanion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    @Serializable
    data class CalrerelLoggedInConditionData(
        val isLoggedIn: Boolean,
    ) : ConditionValue<CalrerelLoggedInConditionData> {
        override fun valueSerializer(): KSerializer<CalrerelLoggedInConditionData> = serializer()
    }

    /**
     * Emits whether the session token is present.
     */
    private class LoggedInFlow(
        private val flow: Flow<String?>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            return flow.collect(LoggedInFlowCollector(collector))
        }

        private class LoggedInFlowCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<String?> {
            /**
             * Maps each token the same way `evaluate` does, so observed and evaluated results
             * agree for the same token.
             */
            override suspend fun emit(value: String?) {
                collector.emit(!value.isNullOrBlank())
            }
        }
    }

    companion object {
        /**
         * Identifier string under which this condition type is keyed.
         */
        @JvmField
        val KEY = ConditionInfo.Key("Ticketing.Calrerel.LoggedIn")
    }
}
