package com.allevan.core.services.manager

import kotlinx.serialization.KSerializer

/** The serializer of a service's start setting ("atLaunch", "byUser"), as Start's companion builds it lazily. */
class ServicesStarter : KSerializer<ServicesConfiguration.Start> by ServicesConfiguration.Start.serializer()
