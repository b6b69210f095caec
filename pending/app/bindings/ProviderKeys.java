/*
 * Holds lazily evaluated analytics keys, each backed by a provider constructed with id 0 and
 * created once when the class initializes.
 */
package app.bindings;

import runtime.LazyKey;

public final class ProviderKeys {
    public static final LazyKey checkinSuccess;
    public static final LazyKey checkinFailure;
    public static final LazyKey registration;

    static {
        checkinSuccess = new LazyKey<>(new FanScanProvider(0));
        checkinFailure = new LazyKey<>(new AnalyticsProvider(0));
        registration = new LazyKey<>(new KeyProvider(0));
        // created but never stored
        new LazyKey<>(new DeeplinkProvider(0));
    }
}
