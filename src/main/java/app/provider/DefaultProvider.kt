package app.provider

/** What ServiceBindings(1) provides; nothing in the app reads a member of it. */
class DefaultProvider
