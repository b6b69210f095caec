package app.scope

/** An event that a screen hands to its [app.dispatch.EventSink]. */
interface ScopeEvent
