package widgets

/** A list's widget section, as the list's state names it. */
typealias Widget = sections.WidgetSection
