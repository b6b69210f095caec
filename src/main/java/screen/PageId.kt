package screen

/** A tracked page: its name and the kind of screen. */
typealias PageId = identifiers.PageIdentifier
