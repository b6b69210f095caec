package common;

/** Play services' ConnectionCallbacks under the name the app's copy of the location client uses, extending the real one. */
public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
