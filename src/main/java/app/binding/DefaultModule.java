/*
 * A BaseModule whose constructor receives a null IPLocationConfiguration.
 */
package app.binding;

import app.modules.BaseModule;

import com.allevan.core.services.iplocation.IPLocationConfiguration;

public final class DefaultModule extends BaseModule {
    public DefaultModule() {
        super((IPLocationConfiguration) null);
    }
}
