/*
 * Serialization error whose message TextUtils builds from the unknown field index.
 */
package app.serialization;

import K5.TextUtils;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(TextUtils.withPrefix(index, "An unknown field for index "));
    }
}
