package app.screens;

import app.tracking.ParameterKey;

/** The parameter key naming the screen an analytics event comes from. */
public final class ScreenKeys {
    private ScreenKeys() {
    }

    public static ParameterKey screenNameKey(ParameterKey.Companion keys) {
        return new ParameterKey("screen_name");
    }
}
