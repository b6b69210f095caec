package patterns

import java.util.regex.Pattern

/** What an address to open must look like: an http(s) URL with a host and no spaces. */
object UrlPatterns {
    @JvmField
    val pattern: Pattern = Pattern.compile("https?://[^\\s/?#{}]+[^\\s{}]*", Pattern.CASE_INSENSITIVE)
}
