package U3;

/** Play services' FusedLocationProviderClient interface under its shrinker name (Q3.c_2 implements it). */
public interface a_2 {
}
