/*
 * Holds a pending showLayout request and, when run, replaces the navigation fragment's container
 * content with the layout under the given key.
 */
package navigation.feature;

import qualifiers.DefaultQualifier;

import app.lorroren.FragmentManagerExtensionsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import functions.Function0;

public final class ShowLayoutAction implements Function0<DefaultQualifier> {
    public final Fragment layout;
    public final String key;
    public final NavigationFragment<?> navigationFragment;

    public ShowLayoutAction(NavigationFragment<?> navigationFragment, Fragment layout, String key) {
        this.navigationFragment = navigationFragment;
        this.layout = layout;
        this.key = key;
    }

    @Override
    public final DefaultQualifier run() {
        // The child manager and container id are looked up only when run, after the attach, rather
        // than when showLayout built the action.
        FragmentManager childBackStack = this.navigationFragment.getChildBackStack();
        int containerId = this.navigationFragment.getContainerId();
        Fragment layout = this.layout;
        FragmentManagerExtensionsKt.replaceFragment(childBackStack, containerId, layout, this.key);
        return DefaultQualifier.INSTANCE;
    }
}
