package app.registration2;

import condition.ConditionValue;

import app.modules.BaseModule;

/**
 * Registration configuration holder without a configuration.
 */
public final class NoRegistrationConfig extends BaseModule {
    public NoRegistrationConfig() {
        // The cast fixes which BaseModule constructor gets the null configuration.
        super((ConditionValue) null);
    }
}
