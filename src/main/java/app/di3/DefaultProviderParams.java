/*
 * A configuration holder whose superclass is built with a null condition value.
 */
package app.di3;

import app.modules.BaseModule;

public final class DefaultProviderParams extends configuration.WidgetCollectionConfigurationHolder {
    public DefaultProviderParams() {
        super((condition.ConditionValue) null);
    }
}
