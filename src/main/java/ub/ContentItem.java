package ub;

/** An item of content; an identified one has an id that filters match. */
public abstract class ContentItem {
    public static final class Identified extends ContentItem {
        public final String id;

        public Identified(String id) {
            this.id = id;
        }
    }
}
