/*
 * Abstract base for ticket providers: decodeData takes JSON, fetchTickets takes a Continuation and
 * so is a suspending call, cachedTickets and clear take nothing.
 */
package app.ticketing;

import Tc.D_2;

import kotlin.coroutines.Continuation;

import com.allevan.ticketing.models.Ticket;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

public abstract class TicketProvider
{
    public abstract List<Ticket> cachedTickets();

    public abstract void clear();

    public abstract void decodeData(JsonElement data);

    public abstract Object fetchTickets(Continuation<? super List<Ticket>> continuation);
}
