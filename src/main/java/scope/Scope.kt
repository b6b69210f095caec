package scope

/** A scope that a screen's view models are kept in, as ScopedValueProvider reads it. */
interface Scope
