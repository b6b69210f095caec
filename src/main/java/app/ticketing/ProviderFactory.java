/*
 * Creates one TicketProvider from the ProviderInfo passed to create.
 */
package app.ticketing;

import com.allevan.ticketing.providers.ProviderInfo;

public interface ProviderFactory
{
    TicketProvider create(ProviderInfo provider);
}
