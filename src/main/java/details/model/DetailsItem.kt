package details.model

/** An item of a details screen: its id and title. */
class DetailsItem(@JvmField val id: Any?, @JvmField val title: String?)
