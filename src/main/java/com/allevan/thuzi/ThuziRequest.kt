/*
 * Nests request payload types; AccountDeletion is serializable through kotlinx.serialization.
 */
package com.allevan.thuzi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class ThuziRequest {

    /**
     * Serializes installationId under the name installation_id; locale and email keep their
     * property names.
     */
    @Serializable
    internal class AccountDeletion(
        val locale: String,
        @SerialName("installation_id") val installationId: String,
        val email: String,
    )
}
