package com.allevan.lorroren.navigation.route;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

/** Opens a route from a screen, with the parameters that fill its placeholders. */
public interface RouteHandler {
    void navigate(Route route, Fragment origin, Map<String, String> parameters);

    final class DefaultImpls {
        /** Opens [route] with no parameters. */
        public static void navigate(RouteHandler handler, Route route, Fragment origin) {
            handler.navigate(route, origin, Collections.emptyMap());
        }
    }
}
