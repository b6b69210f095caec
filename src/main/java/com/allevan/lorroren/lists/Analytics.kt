/*
 * Serializable record holding a screen name for kotlinx.serialization encoding.
 */
package com.allevan.lorroren.lists

import kotlinx.serialization.Serializable

@Serializable
data class Analytics(val screenName: String)
