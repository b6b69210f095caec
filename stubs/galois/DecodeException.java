package galois;

/** zxing's ReedSolomonException under the name the app's copy of its decoder uses: the codeword can't be corrected. */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
