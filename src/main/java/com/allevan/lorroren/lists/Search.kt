/*
 * Serializable record carrying a route link string for kotlinx.serialization.
 */
package com.allevan.lorroren.lists

import kotlinx.serialization.Serializable

@Serializable
data class Search(val onTapRouteLink: String)
