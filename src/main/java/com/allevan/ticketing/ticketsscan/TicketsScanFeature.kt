package com.allevan.ticketing.ticketsscan

import app.ticketing.ProviderFactory

/** The tickets scan feature; its tickets come from the provider that [providerFactory] builds. */
class TicketsScanFeature(val providerFactory: ProviderFactory)
