package scopes

/** SINGLETON bindings build once and keep the value; PROVIDER bindings build on every resolve. */
enum class BindingScopeType { SINGLETON, PROVIDER }
