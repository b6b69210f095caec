/*
 * Checked exception for deletion failures, built from either a message or a cause.
 */
package app.di2;

public final class DeletionException extends Exception {
    public DeletionException(String message) {
        super(message);
    }

    public DeletionException(Throwable cause) {
        super(cause);
    }
}
