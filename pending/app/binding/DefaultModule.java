package app.binding;

import base.BaseModule;

import moduleconfig.ModuleConfig;

/**
 * A module that takes no ModuleConfig of its own.
 */
public final class DefaultModule extends BaseModule {
    public DefaultModule() {
        // The cast gives the null the ModuleConfig type.
        super((ModuleConfig) null);
    }
}
