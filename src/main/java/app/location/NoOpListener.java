/*
 * Notifier whose onNotify only casts its argument to LocationResultListener and does nothing else
 * with it.
 */
package app.location;

import common.ListenerHolder;
import locationapi.LocationResultListener;

public final class NoOpListener implements ListenerHolder.Notifier {
    @Override
    public final void onNotify(Object object) {
        LocationResultListener listener = (LocationResultListener) object;
    }
}
