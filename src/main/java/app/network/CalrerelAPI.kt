package app.network

import com.allevan.ticketing.models.Ticket
import retrofit2.http.GET
import retrofit2.http.Url

/** The ticketing back end's API: the member's tickets at the provider's URL. */
interface CalrerelAPI {
    @GET
    suspend fun getTickets(@Url url: String): List<Ticket>
}
