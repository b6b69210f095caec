/*
 * Decides whether the store held by `ticketsProvider` contains a ticket that matches a date, a
 * title or an inclusive date range. `parse` decodes the JSON into
 * `CalrerelTicketsConditionParameter`. `evaluate` checks the current ticket list once.
 * `observeValue` passes the store's tickets flow, this predicate and the parameter to
 * `TicketsFlow`. `hasMatchingTicket` holds all of the matching rules.
 */
package com.allevan.ticketing.providers.calrerel.conditions

import app.performance.AppContextProvider
import registration.BindingParams
import com.allevan.core.conditions.ConditionInfo
import com.allevan.ticketing.models.Ticket
import condition.ConditionValue
import dependency.DependencyHelper
import flows.TicketsFlow
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import conditions2.BaseConditionPredicate
import providers.Provider
import app.storage.ContentManagerHandle
import stores.store
import logging.error

internal class CalrerelTicketsCondition(
    private val ticketsProvider: Provider<ContentManagerHandle>,
) : BaseConditionPredicate<ConditionValue<*>>(0) {

    override fun observeValue(parameter: ConditionValue<*>): Flow<Boolean> {
        // Throws ClassCastException for any value not produced by this class's `parse`.
        val ticketsParameter = parameter as CalrerelTicketsConditionParameter
        return ticketsProvider.get()
            .scope.store().tickets
            .run { TicketsFlow(flow, this@CalrerelTicketsCondition, ticketsParameter, 1) }
    }

    override fun evaluate(parameter: ConditionValue<*>): Boolean {
        val ticketsParameter = parameter as CalrerelTicketsConditionParameter
        // Takes a snapshot of the held ticket list and delegates the check to `hasMatchingTicket`.
        return ticketsProvider.get()
            .scope.store().tickets.holder.get()
            .let { hasMatchingTicket(it, ticketsParameter) }
    }

    override fun parse(conditionParameters: JsonElement): ConditionValue<*> {
        val conditionValueCompanion = ConditionValue.Companion
        val json = DependencyHelper.unwrap(
            AppContextProvider.container().resolve(Json::class, Unit, BindingParams(*arrayOf<Any>()))
        ) as Json
        return try {
            json.decodeFromJsonElement(CalrerelTicketsConditionParameter.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            // The error is logged and then rethrown, so callers still receive the
            // SerializationException.
            AppContextProvider.container().logger()
                .error("JsonElement decoding of ${conditionValueCompanion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    /**
     * All strings are parsed against this pattern, which gives a four-digit year, then month and
     * day, separated by dashes.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Returns true if at least one ticket passes every filter that is set; an empty list gives
     * false.
     */
    internal fun hasMatchingTicket(
        tickets: List<Ticket>,
        parameter: CalrerelTicketsConditionParameter,
    ): Boolean {
        // Destructuring follows the constructor order: date, name, between.
        val (date, name, between) = parameter
        // A parameter without any filter, or with both a date and a range, never matches
        if (date == null && name == null && between == null) return false
        if (date != null && between != null) return false
        // If the date text cannot be parsed, `dateParameter` is null and the date check below is
        // skipped for every ticket.
        val dateParameter = try{ date?.let { LocalDate.parse(it, dateFormatter) } }catch (t: Throwable){ null}
        return tickets.any {
            // A ticket without a start date fails any date or range filter that applies.
            val startDate = it.startDate?.toLocalDate()
            if (dateParameter != null &&
                (startDate == null || !startDate.isEqual(dateParameter))
            ) return@any false
            // The title has to equal `primaryTitle` exactly, including case.
            if (name != null && name != it.primaryTitle) return@any false
            if (between != null) {
                // The bounds are parsed again for each ticket, and a bound that cannot be parsed
                // rejects that ticket.
                val betweenStart = try { LocalDate.parse(between.date1, dateFormatter) } catch (t: Throwable){ null }
                val betweenEnd = try { LocalDate.parse(between.date2, dateFormatter) } catch (t: Throwable){ null }
                if (betweenStart == null || betweenEnd == null || startDate == null) return@any false
                // Both ends are inclusive, so a start date equal to either bound passes; if
                // `date1` is later than `date2`, no ticket can pass.
                if (startDate.isBefore(betweenStart) || startDate.isAfter(betweenEnd)) return@any false
            }
            return@any true
        }
    }

    /**
     * Every field defaults to null, so an empty JSON object decodes but then never matches.
     */
    @Serializable
    data class CalrerelTicketsConditionParameter(
        val date: String? = null,
        val name: String? = null,
        val between: Between? = null,
    ) : ConditionValue<CalrerelTicketsConditionParameter> {

        override fun valueSerializer(): KSerializer<CalrerelTicketsConditionParameter> = serializer()

        /**
         * @param date1 The start date in the format yyyy-MM-dd
         * @param date2 The end date in the format yyyy-MM-dd
         */
        @Serializable
        data class Between(val date1: String, val date2: String)
    }

    companion object {
        /**
         * Identifier string under which this condition type is keyed.
         */
        @JvmField
        val KEY = ConditionInfo.Key("Ticketing.Calrerel.Tickets")
    }
}
