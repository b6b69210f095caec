package app.maps;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.allevan.lorroren.navigation.route.RouteHandler;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * The map screen, as much of it as the merged click lambdas of the day picker name (its search
 * button opens a route, a tap on the map starts a job in its view's scope); no file holds the rest.
 */
public class GeoMapFragment extends Fragment {
    public static KProperty<Object>[] $$delegatedProperties = new KProperty[0];

    public final Lazy<RouteHandler> routeHandler;

    public GeoMapFragment(Lazy<RouteHandler> routeHandler) {
        this.routeHandler = routeHandler;
    }

    /** The view's lifecycle owner. */
    public final LifecycleOwner K() {
        return getViewLifecycleOwner();
    }
}
