package identifiers

/** A tracked page: its name and the kind of screen ("editorial_page", "schedule"...). */
data class PageIdentifier(val identifier: String, val type: String) {
    companion object
}
