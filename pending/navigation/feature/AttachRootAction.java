package navigation.feature;

import qualifiers.DefaultQualifier;

import fragment.ScreenFragment;

import functions.Function0;

/**
 * Deferred step of attachToRoot, queued on the root navigation fragment's back stack while the
 * root is not attached. Running it re-enters attachWhenEmpty with the captured arguments, so it
 * may defer once more if the root's child stack is still empty.
 */
public final class AttachRootAction implements Function0<DefaultQualifier> {
    public final ScreenFragment layout;
    public final NavigationFragment<?> rootNavigationFragment;
    public final Function0<DefaultQualifier> onAttach;
    public final NavigationFragment<?> navigationFragment;

    public AttachRootAction(NavigationFragment<?> navigationFragment, NavigationFragment<?> rootNavigationFragment, ScreenFragment layout, Function0<DefaultQualifier> onAttach) {
        this.navigationFragment = navigationFragment;
        this.rootNavigationFragment = rootNavigationFragment;
        this.layout = layout;
        this.onAttach = onAttach;
    }

    @Override
    public final DefaultQualifier run() {
        NavigationFragment<?> navigationFragment = this.navigationFragment;
        NavigationFragment<?> rootNavigationFragment = this.rootNavigationFragment;
        ScreenFragment layout = this.layout;
        Function0<DefaultQualifier> onAttach = this.onAttach;
        NavigationFragment.NavigationFragmentHelper.attachWhenEmpty(navigationFragment, rootNavigationFragment, layout, onAttach);
        return DefaultQualifier.INSTANCE;
    }
}
