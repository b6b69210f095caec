/*
 * decodeData turns a JSON element into CalrerelProvider.Data and stores it on the provider. It
 * looks up the decoder from the app container on every call. A null element raises the checked
 * DataException. A SerializationException is logged with its message and then rethrown. The outer
 * catch passes every throwable on through rethrow, which lets checked exceptions leave a method
 * that declares none.
 */
package app.ticketing;

import app.performance.AppContextProvider;

import kotlinx.serialization.SerializationException;

import Tc.D_2;

import com.allevan.ticketing.providers.calrerel.CalrerelProvider;

import condition.ConditionValue;

import dependency.DependencyHelper;

import hd.H_2;
import hd.m_2;

import scope.BindingScope;

import logging.Logger;

import registration.BindingParams;

import text.StringFormatter;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

/**
 * Stores decoded CalrerelProvider.Data on this object. This only works when this is a
 * CalrerelProvider; any other subclass fails the cast.
 */
public abstract class ProviderDataLoader<Data extends ConditionValue<Data>> extends TicketProvider {

    @Override
    public final void decodeData(JsonElement data)
    {
        try
        {
            // Null input fails at once with a checked DataException, before any container lookup.
            if (data == null)
            {
                throw new ProviderException.DataException(null);
            }

            ConditionValue.Companion companion = ConditionValue.Companion;
            BindingScope resolver = AppContextProvider.getContainer();
            Object[] args = new Object[0];
            Object unit = D_2.a;
            Se.b_2 decoder = (Se.b_2) DependencyHelper.unwrap(resolver.resolve(H_2.a.b(Se.b_2.class), unit, new BindingParams(Arrays.copyOf(args, 0))));
            Object decoded;
            try
            {
                decoded = decoder.d(CalrerelProvider.Data.Companion.serializer(), data);
            }
            catch (SerializationException e)
            {
                // The message is built from the companion's class and the exception text; after
                // logging, the same exception object propagates.
                Logger.log$default(AppContextProvider.getContainer().getLogger(), StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
                throw e;
            }
            CalrerelProvider.Data decodedData = (CalrerelProvider.Data) decoded;
            CalrerelProvider provider = (CalrerelProvider) this;
            m_2.e(decodedData, "data");
            // provider.data is replaced only after decoding and both casts succeed, so any failure
            // leaves the earlier data in place.
            provider.data = decodedData;
        }
        catch (Throwable undeclared)
        {
            // rethrow throws the original object, so callers see the real exception rather than a
            // RuntimeException wrapping it.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so it never fails at runtime whatever the
        // throwable's type.
        throw (T) thrown;
    }
}
