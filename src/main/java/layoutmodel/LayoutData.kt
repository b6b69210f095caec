package layoutmodel

/** The layout data that screens decode from their arguments. */
interface LayoutData {
    companion object
}
