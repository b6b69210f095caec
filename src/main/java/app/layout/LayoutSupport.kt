package app.layout

/** The layout helpers the interests' layout section takes (app.bindings2.DependencyBindings(6)). */
interface LayoutSupport
