package locationclient

import com.allevan.core.services.iplocation.IPLocation

/** The IP location endpoint: its answer for this device. */
interface IPLocationClient {
    suspend fun fetch(endpoint: String): IPLocation
}
