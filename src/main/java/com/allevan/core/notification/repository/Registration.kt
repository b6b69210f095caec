package com.allevan.core.notification.repository

import kotlinx.serialization.Serializable

/**
 * isOptIn may be missing from input; it then decodes as null.
 */
@Serializable
data class Registration (
    val apiUrl : String,
    val project : String,
    val pushToken : String,
    val isOptIn : Boolean? = null
) {
    /** A registration as the push registration writes it, with whether notifications are enabled. */
    constructor(apiUrl: String, project: String, pushToken: String, enabled: Boolean) : this(apiUrl, project, pushToken, isOptIn = enabled)
}
