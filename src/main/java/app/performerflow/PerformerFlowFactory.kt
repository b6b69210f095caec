package app.performerflow

import app.performerflow.source.PerformerFlowSource

/** What app.bindings2.DependencyBindings(3) builds over the performers' source. */
class PerformerFlowFactory(@JvmField val source: PerformerFlowSource)
