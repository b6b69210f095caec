/*
 * Wraps a parameter key string as a value: keys are equal and hash alike exactly when their
 * strings match, and toString returns the plain string, so separately built keys find the same map
 * entry.
 */
package app.tracking;

/** The key of one parameter of an analytics event. */
public final class ParameterKey {
    public static final Companion Companion = new Companion();
    public final String value;

    public ParameterKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterKey && value.equals(((ParameterKey) other).value);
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
