/*
 * Loads tickets from the Calrerel API and mirrors them into ticketing storage through the content
 * manager handle. Data must be assigned before fetchTickets runs, because its apiUrl is read
 * there. fetchTickets writes the list that cachedTickets later reads back. clear resets that list
 * along with session and provider data.
 */
package com.allevan.ticketing.providers.calrerel

import app.content.ticketingStorage
import app.http.HttpException
import app.network.CalrerelAPI
import condition.ConditionValue as JsonSerializable
import app.storage.ContentManagerHandle
import app.storage.TicketProviderType
import app.ticketing.ProviderDataLoader
import app.ticketing.ProviderException
import com.google.android.gms.internal.measurement.f0_2
import com.allevan.ticketing.models.Ticket
import com.allevan.ticketing.providers.ProviderInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

public class CalrerelProvider internal constructor(
    private val api: CalrerelAPI,
    private val dependencies: ContentManagerHandle,
) : ProviderDataLoader<CalrerelProvider.Data>() {

    public companion object {
        @JvmField val KEY = ProviderInfo.Key()
    }

    @Serializable
    public data class Data(
        val apiUrl: String,
    ) : JsonSerializable<Data> {

        /**
         * Hands back the kotlinx-generated serializer for Data.
         */
        public override fun valueSerializer(): KSerializer<Data> = Companion.serializer()
    }

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * so callers must set it before fetchTickets.
     */
    public lateinit var data: Data

    public override suspend fun fetchTickets(): List<Ticket> {
        return try {
            // The tickets are stored only after getTickets returns. If getTickets fails, the
            // stored list keeps its previous contents.
            api
                .getTickets(data.apiUrl)
                .also { tickets -> dependencies.contentManager.ticketingStorage.tickets.set(tickets) }
        } catch (e: Throwable) {
            // Rethrown unchanged so that coroutine cancellation propagates instead of becoming a
            // provider error.
            if (e is CancellationException) throw e
            // A 401 becomes ResponseException; every other failure except cancellation, including
            // non-HTTP ones, is wrapped as a plain ProviderException.
            if (e is HttpException && e.code == 401) {
                throw ProviderException.ResponseException(e)
            } else {
                throw ProviderException(e)
            }
        }
    }

    public override fun cachedTickets(): List<Ticket> {
        // Makes no network call; it returns whatever the last successful fetch or clear stored.
        return dependencies.contentManager.ticketingStorage.tickets.state.get()
    }

    public override fun clear() {
        val contentManager = dependencies.contentManager
        contentManager.ticketingStorage.session.set(null)
        contentManager.ticketingStorage.providerData.set(null)
        f0_2.j(contentManager).set(TicketProviderType.CALREREL, null)
        // Unlike session and provider data, the tickets are set to an empty list rather than null.
        contentManager.ticketingStorage.tickets.set(emptyList())
    }
}
