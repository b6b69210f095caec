package com.allevan.core.services.iplocation

/** Whether the IP location service places the device inside a restricted area. */
enum class RestrictedArea { IN_RESTRICTED_AREA, NOT_IN_RESTRICTED_AREA }
