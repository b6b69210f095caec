package inject

/** The arguments a binding was resolved with, as app.lorroren.ModuleBindings(0) hands them on. */
class ArgumentProvider(@JvmField val values: Array<Any?>)
