package app.location;

import android.app.PendingIntent;
import android.os.IInterface;

/** Play services' location update request under the name the app's copy of the location client uses: a listener or a PendingIntent, with a tag. */
public final class PendingIntentHolder {
    public final IInterface listener;
    public final PendingIntent pendingIntent;
    public final String tag;

    public PendingIntentHolder(IInterface listener, PendingIntent pendingIntent, String tag) {
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
