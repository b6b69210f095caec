package navigation.feature.initializer;

import app.performance.AppContextProvider;

import com.allevan.lorroren.navigation.layout.RedirectionHash;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import layoutcontent.LayoutContentException;

import layoutdata.LayoutDataException;

import logging.LoggerKt;

/**
 * Provides default and base functions to implement the Initializer
 */
public abstract class BaseFeatureInitializer<T> implements FeatureInitializer {
    /**
     * For feature that requires parameters, this function is used to parse and transform the json into targeted domain.
     *
     * @param parameters json parameters
     */
    public abstract T parseParams(JsonElement parameters) throws FeatureInitializerException.ParamsDecodeException;

    /**
     * Based on [T] (that is the result of [parseParams]), build and return the layout.
     *
     * @param params domain-specific parameters, transformed by [parseParams].
     */
    public abstract Layout buildLayout(T params) throws LayoutDataException,
            FeatureInitializerException.ParamsMissingException,
            FeatureInitializerException.ParamsRequirementException,
            LayoutContentException,
            NoSuchMethodException;

    public abstract
    RedirectionHash toRedirection(T params) throws FeatureInitializerException.ParamsMissingException;

    // region FeatureInitializer implementation

    /**
     * Checks and decodes the parameters, then builds the layout with [buildLayout].
     *
     * @param parameters parameters of the feature
     */
    @Override
    public final Layout createLayout(JsonElement parameters) {
        // Every failure, including the checked ones declared by buildLayout, leaves through
        // sneakyThrow with its original type and no wrapper, so callers must catch Throwable to
        // see it.
        try {
            if (parameters == null) {
                throw new FeatureInitializerException.ParamsMissingException();
            } else {
                T params;
                // Any parse failure, even an unchecked one, becomes ParamsDecodeException, and the
                // original cause is dropped.
                try {
                    params = parseParams(parameters);
                } catch (Throwable e) {
                    throw new FeatureInitializerException.ParamsDecodeException(parameters);
                }
                return buildLayout(params);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @return never null, falls back to a hash built from [getKey]
     */
    @Override
    public final RedirectionHash getRedirection(JsonElement parameters) {
        // Unlike createLayout, null parameters are not an error here: the hash falls back to the
        // key with no parameters.
        if (parameters == null) {
            return new RedirectionHash(getKey(), null);
        }

        try {
            return toRedirection(parseParams(parameters));
        } catch (Throwable e) {
            // Parse and toRedirection failures, including ParamsMissingException, are logged and
            // swallowed, so a key-only hash is still returned.
            LoggerKt.error(AppContextProvider.di().logger(), "Error parsing FeatureParams " + parameters, e);
            return new RedirectionHash(getKey(), null);
        }
    }

    // endregion

    // Rethrows checked throwables without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the throwable passes through unchanged; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
