package state

import com.allevan.lorroren.navigation.layout.RedirectionHash

/** A redirection waiting for the root layout to show; none once a root layout is published. */
data class PendingState(val redirection: RedirectionHash?)
