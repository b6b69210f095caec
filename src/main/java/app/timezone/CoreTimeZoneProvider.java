package app.timezone;

import kotlinx.coroutines.flow.StateFlow;

import coreconfig.CoreConfigurationHolder;


import com.allevan.core.recipe.CoreConfiguration;

import hd.Intrinsics;

import java.time.ZoneId;

/**
 * Uses the configured time zone when there is one, otherwise the device's default zone.
 */
public final class CoreTimeZoneProvider implements TimeZoneProvider {
    public final CoreConfigurationHolder coreConfigHolder;

    public CoreTimeZoneProvider(CoreConfigurationHolder coreConfigurationHolder) {
        Intrinsics.e(coreConfigurationHolder, "coreConfigHolder");
        this.coreConfigHolder = coreConfigurationHolder;
    }

    @Override
    public final ZoneId getZoneId() {
        // The configuration is read anew on every call. A null configuration or a missing timeZone
        // falls back to the device's zone.
        CoreConfiguration coreConfiguration = (CoreConfiguration) ((StateFlow) this.coreConfigHolder.configuration).getValue();
        ZoneId zoneIdOf = null;
        String str = coreConfiguration == null ? null : coreConfiguration.timeZone;
        if (str != null) {
            // ZoneId.of throws for a malformed or unknown ID and never returns null, so only a
            // missing value reaches the fallback.
            zoneIdOf = ZoneId.of(str);
        }
        return zoneIdOf == null ? ZoneId.systemDefault() : zoneIdOf;
    }
}
