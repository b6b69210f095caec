/*
 * A module built with no condition, passing null to BaseModule.
 */
package app.config;

import app.modules.BaseModule;

import condition.ConditionValue;

public final class DefaultConfiguration extends BaseModule {
    public DefaultConfiguration() {
        super((ConditionValue) null);
    }
}
