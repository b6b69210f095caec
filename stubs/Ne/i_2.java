// Stand-in name for kotlinx.serialization's SerializationException, as the renamed code catches it: the real one's subclass, which Se.b_2 throws for a decoding failure.
package Ne;

import kotlinx.serialization.SerializationException;

public class i_2 extends SerializationException {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
