package layoutmodel

import condition.ConditionValue

/** The layout data of a screen that shows a web page: its serializer and the page's url. */
interface LayoutModel<T> : ConditionValue<T> {
    val url: String
}
