/*
 * Checked exception base for ticket provider failures, carrying only a cause; its two final
 * subclasses let callers catch data and response failures separately.
 */
package app.ticketing;

public class ProviderException extends Exception {

    public ProviderException(Throwable cause)
    {
        super(cause);
    }

    public final static class DataException extends ProviderException {

        public DataException(Throwable cause)
        {
            super(cause);
        }
    }

    public final static class ResponseException extends ProviderException {

        public ResponseException(Throwable cause)
        {
            super(cause);
        }
    }
}
