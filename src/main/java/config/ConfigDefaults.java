package config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The secrets the app is built with: the ticketing API ("calrerelApi") and the notification
 * registration API ("notificationRegistrationApi") and the registration back end ("thuziApi"), each set by the system property of that name
 * (runs and tests point them at this machine). One not set is missing.
 */
public final class ConfigDefaults {
    public static final Map<String, String> VALUES = new LinkedHashMap<>();

    static {
        for (String name : new String[] {"calrerelApi", "notificationRegistrationApi", "thuziApi"}) {
            String value = System.getProperty(name);
            if (value != null) {
                VALUES.put(name, value);
            }
        }
    }

    private ConfigDefaults() {
    }
}
