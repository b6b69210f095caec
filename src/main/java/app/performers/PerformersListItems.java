package app.performers;

/** The rows of the performers list. */
public final class PerformersListItems {
    public static final class PerformerItem {
        public final String id;

        public PerformerItem(String id) {
            this.id = id;
        }
    }
}
