// Stand-in name for a renamed class that translates a text through the localization service, as
// the renamed code calls it (p): hands on to the app's StringLocalizer.
package Ce;

import config.ConfigProvider;

import localization.StringLocalizer;

public final class g0_2 {
    public static String p(ConfigProvider service, String text) {
        return StringLocalizer.translate(service, text);
    }
}
