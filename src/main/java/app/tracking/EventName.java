/*
 * Wraps an analytics event name string as a value: two names are equal and hash alike exactly when
 * their strings are, and toString gives the bare string, so a name can key maps and go straight
 * into text.
 */
package app.tracking;

/** The name an analytics event is sent under, such as "my_locations/add". */
public final class EventName {
    public static final Companion Companion = new Companion();
    public final String value;

    public EventName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventName && value.equals(((EventName) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
