/*
 * Serializable registration flag that stays mutable after construction.
 */
package com.allevan.thuzi.models

import kotlinx.serialization.Serializable

@Serializable
data class Registration(var isRegistered: Boolean)
