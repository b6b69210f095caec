/*
 * Parcelable request that carries a request code, two binders, a PendingIntent and a tag. It
 * writes them in the safe-parcel layout, as numbered fields inside one header-wrapped block, and
 * they are read back through CREATOR.
 */
package app.location;

import app.performance.AppContextProvider;
import parcel.SafeParcelBase;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentRequest extends SafeParcelBase {
    public static final Parcelable.Creator<PendingIntentRequest> CREATOR = new PendingIntentRequestCreator();

    public final int requestCode;
    public final IBinder callbackBinder;
    public final IBinder resultBinder;
    public final PendingIntent pendingIntent;
    public final String tag;

    public PendingIntentRequest(int requestCode, IBinder callback, IBinder result, PendingIntent pendingIntent, String tag) {
        this.requestCode = requestCode;
        this.callbackBinder = callback;
        this.resultBinder = result;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is later closed by finishHeader, so every field write must stay
        // between these two calls.
        int beginHeader = AppContextProvider.beginHeader(parcel, 20293);
        // The int field has no write helper, so its field header is written by hand just before
        // the raw int.
        AppContextProvider.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        AppContextProvider.writeBinder(parcel, 2, this.callbackBinder);
        AppContextProvider.writeBinder(parcel, 3, this.resultBinder);
        AppContextProvider.writeParcelable(parcel, 4, this.pendingIntent, flags);
        // Field ids jump from 4 to 6, so no field numbered 5 is written.
        AppContextProvider.writeString(parcel, 6, this.tag);
        AppContextProvider.finishHeader(parcel, beginHeader);
    }
}
