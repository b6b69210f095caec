package navigation

/** What a screen's view model moves the user on through (the stage list's, the event pass router's). */
interface Navigator
