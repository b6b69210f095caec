/*
 * Error types for widget parameter handling, each building its message from what it holds: the
 * parameter value that failed a cast, the JSON that failed to decode or lacked valid parameters,
 * or nothing when parameters were absent.
 */
package widget.base;

import condition.ConditionValue;

import kotlinx.serialization.json.JsonElement;

/**
 * Extends Throwable rather than Exception, so it is a checked type that callers must declare or
 * catch, and catch blocks for Exception do not see it.
 */
public abstract class WidgetException extends Throwable {

    public static final class CastFailure extends WidgetException {
        public final ConditionValue<?> parameters;

        public CastFailure(ConditionValue<?> parameters) {
            this.parameters = parameters;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            // A null parameters value prints as the text null.
            return "[WidgetException] Couldn't cast parameters " + this.parameters;
        }
    }

    public static final class DecodeFailure extends WidgetException {
        public final JsonElement element;

        public DecodeFailure(JsonElement element) {
            this.element = element;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "[WidgetException] Couldn't decode parameters " + this.element;
        }
    }

    public static final class InvalidParameters extends WidgetException {
        public final JsonElement element;

        public InvalidParameters(JsonElement element) {
            this.element = element;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "[WidgetException] Couldn't bind widget, couldn't find valid parameters in " + this.element + ".";
        }
    }

    /**
     * Carries no payload, so its message is fixed.
     */
    public static final class MissingParameters extends WidgetException {

        @Override // java.lang.Throwable
        public String getMessage() {
            return "[WidgetException] Couldn't bind widget, parameters were required but not provided.";
        }
    }
}
