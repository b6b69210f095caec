package U3;

/** Play services' Geofence interface under its shrinker name (Q3.A_2 implements it). */
public interface b_2 {
}
