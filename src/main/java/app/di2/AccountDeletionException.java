/*
 * Checked exception for account-deletion failures, carrying a message and optionally the
 * underlying cause.
 */
package app.di2;

public final class AccountDeletionException extends Exception {

  public AccountDeletionException(String message) {
    super(message);
  }

  public AccountDeletionException(String message, Throwable cause) {
    super(message, cause);
  }
}
