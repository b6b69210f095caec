package coreapi

import com.allevan.core.networking.CoreRequest

/**
 * The notifications API that the push registration posts to: [url] is the project's registration
 * address, [authorization] the project encrypted with the API's secret.
 */
interface CoreApi {
    suspend fun register(url: String, authorization: String, registration: CoreRequest.Registration)

    suspend fun unregister(url: String, authorization: String)
}
