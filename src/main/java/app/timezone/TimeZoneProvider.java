/*
 * Contract for obtaining the ZoneId that an implementation selects.
 */
package app.timezone;

import java.time.ZoneId;

public interface TimeZoneProvider {
    ZoneId getZoneId();
}
