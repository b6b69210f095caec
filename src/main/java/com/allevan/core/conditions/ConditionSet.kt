package com.allevan.core.conditions

import kotlinx.serialization.Serializable

/** The conditions of a layout part; the set holds when each of them does (an empty set holds). */
@Serializable
data class ConditionSet(val conditions: List<ConditionInfo> = emptyList())
