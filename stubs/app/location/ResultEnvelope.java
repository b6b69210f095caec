package app.location;

import com.google.android.gms.common.api.Status;

/** Play services' location result under the name the app's copy of the location client uses: the call's status. */
public final class ResultEnvelope {
    public final Status payload;

    public ResultEnvelope(Status payload) {
        this.payload = payload;
    }
}
