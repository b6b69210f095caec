package app.ticketingui;

import androidx.lifecycle.U_2;
import app.ticketing.TicketProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/** The view model of one ticket provider, built by ProviderBindings from the provider's info. */
public final class TicketProviderViewModel extends U_2 {
    public final TicketProvider ticketProvider;
    public final CoroutineDispatcher dispatcher;

    public TicketProviderViewModel(TicketProvider ticketProvider, CoroutineDispatcher dispatcher) {
        this.ticketProvider = ticketProvider;
        this.dispatcher = dispatcher;
    }
}
