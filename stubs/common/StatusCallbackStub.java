package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Play services' binder stub base under the name the app's copy of the location client uses (the
 * shrinker merged the callbacks' stubs into it): a local binder that answers for its descriptor.
 * The callbacks that the Play services app would call through it are not in the app's copy.
 */
public class StatusCallbackStub extends Binder implements IInterface {
    public StatusCallbackStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
