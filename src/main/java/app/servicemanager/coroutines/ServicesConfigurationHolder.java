/*
 * A BaseModule subclass whose only constructor passes a null ConditionValue to its base.
 */
package app.servicemanager.coroutines;

import app.modules.BaseModule;

import condition.ConditionValue;

public final class ServicesConfigurationHolder extends BaseModule {
    public ServicesConfigurationHolder() {
        super((ConditionValue) null);
    }
}
