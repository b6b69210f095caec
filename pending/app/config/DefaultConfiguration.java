package app.config;

import modules.BaseModule;

import conditions.ConditionValue;

public final class DefaultConfiguration extends BaseModule {
    /**
     * The base module is built with no condition value.
     */
    public DefaultConfiguration() {
        super((ConditionValue) null);
    }
}
