package navigation.feature.initializer;

import kotlinx.serialization.json.JsonElement;

/**
 * Extends Throwable directly, so its subclasses are checked and escape catch (Exception) blocks.
 * Each subclass builds its text once in the constructor, and getMessage returns that stored text.
 */
public abstract class FeatureInitializerException extends Throwable {
    public static final class ParamsDecodeException extends FeatureInitializerException {
        public final String message;

        public ParamsDecodeException(JsonElement parameters) {
            // The parameters are joined by string concatenation, so null parameters appear as the
            // text "null".
            this.message = "[FeatureInitializerException] Couldn't decode parameters " + parameters;
        }

        @Override
        public final String getMessage() {
            return message;
        }
    }

    public static final class ParamsMissingException extends FeatureInitializerException {
        public final String message;

        public ParamsMissingException() {
            // The text is fixed and includes no parameters, because none were supplied.
            this.message = "[FeatureInitializerException] Couldn't retrieve Layout, parameters were required but not provided.";
        }

        @Override
        public final String getMessage() {
            return message;
        }
    }

    public static final class ParamsRequirementException extends FeatureInitializerException {
        public final String message;

        public ParamsRequirementException(JsonElement parameters) {
            this.message = "[FeatureInitializerException] Provided parameters doesn't meet the requirements to show this layout : " + parameters;
        }

        @Override
        public final String getMessage() {
            return message;
        }
    }
}
