/*
 * Wraps a list of same-package Calrerel Ticket values so the whole list serializes as one JSON
 * value through valueSerializer.
 */
package com.allevan.ticketing.providers.calrerel

import condition.ConditionValue as JsonSerializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class DispatchedCalrerelTickets(
    val tickets: List<Ticket>,
) : JsonSerializable<DispatchedCalrerelTickets> {

    override fun valueSerializer(): KSerializer<DispatchedCalrerelTickets> = Companion.serializer()
}
