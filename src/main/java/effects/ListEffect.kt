package effects

/** A part of a list's store that sees each action: its reducer, and effects such as its analytics. */
interface ListEffect
