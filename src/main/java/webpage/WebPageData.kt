package webpage

/** Layout data of a page shown in a web view. */
interface WebPageData {
    val url: String
}
