/*
 * Tracks whether the internet is reachable, exposed as a read-only StateFlow of Boolean. On
 * construction it registers a ConnectivityManager callback for networks with internet capability
 * over Wi-Fi or cellular transport. Each available or lost event runs a TCP probe to port 53 of a
 * host, which the "network.probe.host" system property can override, and writes the outcome into
 * the shared state flow.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.InetSocketAddress
import java.net.Socket

class NetworkMonitor(context: Context) : ConnectivityProvider {

    /**
     * Starts as true, so collectors see online until the first probe finishes.
     */
    private val onlineStateFlow = MutableStateFlow(true)

    override val onlineState: StateFlow<Boolean> = onlineStateFlow

    init {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkRequest = NetworkRequest.Builder()
            .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    checkInternetReachable(this@NetworkMonitor)
                }

                override fun onLost(network: Network) {
                    checkInternetReachable(this@NetworkMonitor)
                }
            })
    }

    companion object {
        /**
         * Checks whether the internet is reachable and updates the online state accordingly
         */
        private fun checkInternetReachable(networkMonitor: NetworkMonitor) {
            val isAvailable = networkMonitor.onlineStateFlow

            val timeoutMs = 1000
            val socket = Socket()
            val socketAddress = InetSocketAddress(System.getProperty("network.probe.host", "8.8.8.8"), 53)

            try {
                // Any exception, including a timeout after 1000 ms, sets the state to offline. The
                // socket is closed in every case.
                socket.connect(socketAddress, timeoutMs)
                isAvailable.value = true
            } catch (e: Exception) {
                isAvailable.value = false
            } finally {
                socket.close()
            }
        }
    }
}
