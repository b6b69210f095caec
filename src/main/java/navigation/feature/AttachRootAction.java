/*
 * Packs the arguments of a deferred root attachment so attachToRoot can hand them to an attach
 * listener while the root navigation fragment is not yet added. When run, it continues into
 * attachWhenEmpty with the same four values.
 */
package navigation.feature;

import qualifiers.DefaultQualifier;

import androidx.fragment.app.Fragment;

import functions.Function0;

public final class AttachRootAction implements Function0<DefaultQualifier> {
    public final Fragment layout;
    public final NavigationFragment<?> rootNavigationFragment;
    public final Function0<DefaultQualifier> onAttach;
    public final NavigationFragment<?> navigationFragment;

    public AttachRootAction(NavigationFragment<?> navigationFragment, NavigationFragment<?> rootNavigationFragment, Fragment layout, Function0<DefaultQualifier> onAttach) {
        this.navigationFragment = navigationFragment;
        this.rootNavigationFragment = rootNavigationFragment;
        this.layout = layout;
        this.onAttach = onAttach;
    }

    @Override
    public final DefaultQualifier run() {
        NavigationFragment<?> navigationFragment = this.navigationFragment;
        NavigationFragment<?> rootNavigationFragment = this.rootNavigationFragment;
        Fragment layout = this.layout;
        Function0<DefaultQualifier> onAttach = this.onAttach;
        // The fields are read when run, so attachWhenEmpty sees the root's child manager as it is
        // when the listener fires, not as it was when the action was built.
        NavigationFragment.NavigationFragmentHelper.attachWhenEmpty(navigationFragment, rootNavigationFragment, layout, onAttach);
        return DefaultQualifier.INSTANCE;
    }
}
