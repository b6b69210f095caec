/*
 * Serializable snapshot of registration status, answers, attendee postal code and virtual access
 * card IDs; every field has a default, so JSON that leaves out a key still decodes.
 */
package com.allevan.thuzi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

@Serializable
data class DispatchedThuziState(
    val registration: Registration = Registration(isRegistered = false),
    val answers: Map<String, String> = emptyMap(),
    val attendee: Attendee = Attendee(),
    @SerialName("virtual_access_cards")
    val virtualAccessCards: List<String> = emptyList(),
) : SerializableModel<DispatchedThuziState> {

    /**
     * This constructor always sets registration to true and wraps the postal code in a new
     * Attendee, while the primary constructor's default leaves it false.
     */
    constructor(
        answers: Map<String, String>,
        postalCode: String?,
        virtualAccessCards: List<String>,
    ) : this(
        registration = Registration(isRegistered = true),
        answers = answers,
        attendee = Attendee(postalCode = postalCode),
        virtualAccessCards = virtualAccessCards,
    )

    override fun valueSerializer(): KSerializer<DispatchedThuziState> = Companion.serializer()
}
