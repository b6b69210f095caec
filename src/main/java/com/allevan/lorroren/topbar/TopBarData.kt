package com.allevan.lorroren.topbar

import kotlinx.serialization.Serializable

/** A screen's top bar settings as the server sends them; no screen reads a field of it yet. */
@Serializable
class TopBarData
