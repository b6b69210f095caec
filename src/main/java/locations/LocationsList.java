package locations;

/** The rows of a location list. */
public final class LocationsList {
    /** A location row: its id, its name and whether it is among the user's favourites. */
    public static final class LocationItem {
        public final String id;
        public final String name;
        public final Boolean isFavorite;

        public LocationItem(String id, String name, Boolean isFavorite) {
            this.id = id;
            this.name = name;
            this.isFavorite = isFavorite;
        }
    }
}
