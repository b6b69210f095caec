package analytics

/** What a list reducer is given to track with. */
interface Analytics
