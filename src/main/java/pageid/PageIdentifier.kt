package pageid

/** The tracked page that [deeplink] opens, of the kind [componentName]. */
fun PageIdentifier(deeplink: String, componentName: String): identifiers.PageIdentifier = identifiers.PageIdentifier(deeplink, componentName)
