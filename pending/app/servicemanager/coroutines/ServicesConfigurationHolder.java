package app.servicemanager.coroutines;

import base.BaseModule;

import conditions.ConditionValue;

public final class ServicesConfigurationHolder extends BaseModule {
    public ServicesConfigurationHolder() {
        // No ConditionValue is supplied, so BaseModule receives null.
        super((ConditionValue) null);
    }
}
