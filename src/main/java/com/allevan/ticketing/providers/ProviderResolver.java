/*
 * Creates the TicketProvider for a ProviderInfo by looking it up in the root scope, with the
 * info's key as qualifier, and then loads the info's params into it. Any failure during lookup is
 * logged with the key and rethrown unchanged.
 */
package com.allevan.ticketing.providers;

import app.performance.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.LoggerKt;

import registration.BindingParams;

import dependency.DependencyHelper;

import app.ticketing.ProviderFactory;
import app.ticketing.TicketProvider;

public final class ProviderResolver implements ProviderFactory {
    @Override
    public final TicketProvider create(ProviderInfo providerInfo) {
        Intrinsics.checkNotNullParameter(providerInfo, "providerInfo");
        ProviderInfo.Key key = providerInfo.key;
        TicketProvider provider = (TicketProvider) null;

        try {
            // providerInfo.key is the qualifier for this lookup, so it must match a key bound by a
            // module, such as CalrerelProvider.KEY in CalrerelModule.
            provider = (TicketProvider) DependencyHelper.unwrap(AppContextProvider.getRootScope().resolve(Reflection.getOrCreateKotlinClass(TicketProvider.class), key, new BindingParams(new Object[0])));
        } catch (Throwable e) {
            // Rethrowing keeps the original exception and its type, so callers still see why
            // resolution failed.
            LoggerKt.error(AppContextProvider.getRootScope().getLogger(), "Ticket provider was not resolved for " + key + ": " + e.getMessage(), null);
            throw e;
        }

        // Runs only after a successful lookup, so the returned provider already holds the decoded
        // params.
        provider.decodeData(providerInfo.params);
        return provider;
    }
}
