package U3;

/** Play services' LocationServices under its shrinker name: its callers only read a to load it. */
public final class g_2 {
    public static int a;
}
