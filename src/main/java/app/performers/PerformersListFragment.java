package app.performers;

import androidx.fragment.app.Fragment;

import com.allevan.event.performers.PerformersListLayoutData;
import com.allevan.lorroren.navigation.route.RouteHandler;

import kotlin.Lazy;

/** The performers list screen, as much as its merged item click names: a tap opens the performer's route. */
public class PerformersListFragment extends Fragment {
    public static final int $stable = 0;

    public final Lazy<RouteHandler> routeHandler;
    private final PerformersListLayoutData layoutData;

    public PerformersListFragment(Lazy<RouteHandler> routeHandler, PerformersListLayoutData layoutData) {
        this.routeHandler = routeHandler;
        this.layoutData = layoutData;
    }

    public final Object getLayoutData() {
        return layoutData;
    }
}
