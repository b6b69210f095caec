package common;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolders;

/**
 * Play services' ListenerHolder under the name the app's copy of the location client uses: it hands
 * each notification on to the real ListenerHolder, which runs it on the listener's looper. Its key
 * is the GoogleApi stand-in's listener key (C3.h_2.a_2), under which B3.e_2 unregisters it.
 */
public final class ListenerHolder {
    public interface Notifier {
        void onNotify(Object listener);
    }

    public static final class ListenerKey extends C3.h_2.a_2<Object> {
        public ListenerKey(Object listener, String type) {
            super(listener, type);
        }
    }

    private final com.google.android.gms.common.api.internal.ListenerHolder<Object> holder;
    public final ListenerKey listenerKey;

    public ListenerHolder(Object listener, Looper looper, String type) {
        this.holder = ListenerHolders.createListenerHolder(listener, looper, type);
        this.listenerKey = new ListenerKey(listener, type);
    }

    public void dispatch(Notifier notifier) {
        holder.notifyListener(new com.google.android.gms.common.api.internal.ListenerHolder.Notifier<Object>() {
            @Override
            public void notifyListener(Object listener) {
                notifier.onNotify(listener);
            }

            @Override
            public void onNotifyListenerFailed() {
            }
        });
    }
}
