package links

/** Turns the links that widgets and search entries carry into routes. */
interface LinkResolver
