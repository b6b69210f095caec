package interestslist

/** The header that heads the interests list. */
class HeaderItem(@JvmField val id: Int)
