/*
 * Defines the asset errors as checked throwables: an abstract base that hands an optional cause to
 * Throwable, and two final subclasses. Each subclass overrides getMessage with fixed text, so the
 * cause never changes the message.
 */
package app.assets;

public abstract class AssetsException extends Throwable {

    public static final class MissingConfigurationException extends AssetsException {
        @Override
        public final String getMessage() {
            return "[AssetsManager] Can't access assets without configuration.";
        }

        public MissingConfigurationException(Throwable th) {
            super(th);
        }
    }

    public static final class MissingPlaceholderException extends AssetsException {
        @Override
        public final String getMessage() {
            return "[AssetsManager] Can't find any placeholder.";
        }

        public MissingPlaceholderException(Throwable th) {
            super(th);
        }
    }

    public AssetsException(Throwable th) {
        super(th);
    }
}
