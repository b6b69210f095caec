package network.connectivity

import kotlinx.coroutines.flow.StateFlow

/** Whether the internet can be reached, kept up to date. */
interface ConnectivityProvider {
    val onlineState: StateFlow<Boolean>
}
