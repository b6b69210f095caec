package U3;

/** Play services' LocationListener under its shrinker name, extending the real one. */
public interface f_2 extends com.google.android.gms.location.LocationListener {
}
