/*
 * Deferred step of attachWhenEmpty: when run, it builds the root navigation container and pushes
 * the layout through attachRootNavigation.
 */
package navigation.feature;

import qualifiers.DefaultQualifier;

import androidx.fragment.app.Fragment;

import functions.Function0;

public final class ReattachRootAction implements Function0<DefaultQualifier> {
    public final Fragment layout;
    public final NavigationFragment<?> rootNavigationFragment;
    public final Function0<DefaultQualifier> onAttach;
    public final NavigationFragment<?> navigationFragment;

    public ReattachRootAction(NavigationFragment<?> navigationFragment, NavigationFragment<?> rootNavigationFragment, Fragment layout, Function0<DefaultQualifier> onAttach) {
        this.navigationFragment = navigationFragment;
        this.layout = layout;
        this.rootNavigationFragment = rootNavigationFragment;
        this.onAttach = onAttach;
    }

    @Override
    public final DefaultQualifier run() {
        Fragment layout = this.layout;
        NavigationFragment<?> rootNavigationFragment = this.rootNavigationFragment;
        Function0<DefaultQualifier> onAttach = this.onAttach;
        // Calls attachRootNavigation directly, without the fragment-count check that
        // attachWhenEmpty makes, so no further listener is registered.
        NavigationFragment.NavigationFragmentHelper.attachRootNavigation(rootNavigationFragment, layout, onAttach);
        return DefaultQualifier.INSTANCE;
    }
}
