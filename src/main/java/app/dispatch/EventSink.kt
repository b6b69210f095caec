package app.dispatch

import app.scope.ScopeEvent

/** Takes a screen's events (app/closures' MultiActionHandler(…, 1) hands each one on). */
interface EventSink {
    fun dispatch(event: ScopeEvent)
}
