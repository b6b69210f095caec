package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable under the name the app's copy of the location client uses, extending the real one. */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
