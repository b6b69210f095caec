/*
 * Serialization failure that keeps the list of missing field names alongside a message and a
 * cause, which must itself be a MissingFieldException.
 */
package app.serialization;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldException extends SerializationException {
    public final List<String> missingFields;

    public MissingFieldException(List<String> missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        // The given list is kept by reference; a null list is rejected.
        this.missingFields = missingFields;
    }
}
