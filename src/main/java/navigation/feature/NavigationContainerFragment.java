package navigation.feature;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.NavigationController;

/**
 * A navigation stack of its own: the root of the screen, and the container that a presented
 * feature opens in. Its screens go into its child fragment manager.
 */
public class NavigationContainerFragment extends NavigationController<Fragment> implements NavigationFragment<NavigationContainerFragment> {
    @Override
    public int getContainerViewId() {
        return getContainerId();
    }

    @Override
    public FragmentManager getNavigationFragmentManager() {
        return getChildFragmentManager();
    }

    public FragmentManager getParentStack() {
        return getParentFragmentManager();
    }

    public FragmentManager getChildStack() {
        return getChildFragmentManager();
    }
}
