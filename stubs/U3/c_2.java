package U3;

/** Play services' GeofencingClient interface under its shrinker name (Q3.g_2 implements it). */
public interface c_2 {
}
