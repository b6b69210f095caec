package app.performerflow.source

import app.performers.PerformerService

/** The performers as app.bindings2.DependencyBindings(3) hands them on (its second argument is always null). */
class PerformerFlowSource(@JvmField val performers: PerformerService, @JvmField val filter: Any?)
