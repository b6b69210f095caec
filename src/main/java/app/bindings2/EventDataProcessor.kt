package app.bindings2

/** Turns the event files into the event database (the processor that the event stores hand them to). */
interface EventDataProcessor : ResourceStore
