package app.lorroren;

public final class LorroRenResources {
    /** Attribute resource ids of a styleable. */
    public static final int[] resourceIds;

    static {

        // Each id is read by its position in this array, so reordering changes which id a given
        // index returns.
        resourceIds = new int[]{2130903143, 2130904327};
    }
}
