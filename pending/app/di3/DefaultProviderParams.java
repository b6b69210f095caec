package app.di3;

import app.base.BaseModule;

/**
 * A BaseModule whose superclass receives a null ConditionValue.
 */
public final class DefaultProviderParams extends BaseModule {
    public DefaultProviderParams() {
        super((app.data.ConditionValue) null);
    }
}
