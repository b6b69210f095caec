/*
 * Holds a ticket's display text, QR code string and optional start time as a serializable
 * ConditionValue, returning its own generated serializer; startDate is encoded through
 * ZonedDateTimeSerializer and defaults to null.
 */
package com.allevan.ticketing.models

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import datetime.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@Serializable
data class Ticket(
    val primaryTitle: String,
    val primarySubtitle: String?,
    val qrCode: String,
    val secondaryTitle: String?,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val startDate: ZonedDateTime? = null,
) : ConditionValue<Ticket> {
    /**
     * Builds a ticket with no subtitle or secondary title, passing null for both.
     */
    constructor(
        primaryTitle: String,
        qrCode: String,
        startDate: ZonedDateTime?,
    ) : this(primaryTitle, primarySubtitle = null, qrCode, secondaryTitle = null, startDate)

    override fun valueSerializer(): KSerializer<Ticket> = Companion.serializer()
}
