package common;

/** Play services' OnConnectionFailedListener under the name the app's copy of the location client uses, extending the real one. */
public interface ConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
