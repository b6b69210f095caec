/*
 * Waits for a newly created NavigationContainerFragment to attach, then unregisters itself and
 * pushes the pending layout into it, after arranging for onAttach to run on attaches in the
 * container's child manager.
 */
package navigation.feature;

import qualifiers.DefaultQualifier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import functions.Function0;

import runtime.ObjectRef;

public final class PresentedFragmentListener implements FragmentOnAttachListener {
    public final Function0<DefaultQualifier> onAttach;
    public final Fragment layout;
    public final ObjectRef<FragmentOnAttachListener> onAttachListener;
    public final NavigationContainerFragment presentedFragment;

    public PresentedFragmentListener(NavigationContainerFragment presentedFragment, ObjectRef<FragmentOnAttachListener> onAttachListener, Fragment layout, Function0<DefaultQualifier> onAttach) {
        this.presentedFragment = presentedFragment;
        this.onAttachListener = onAttachListener;
        this.layout = layout;
        this.onAttach = onAttach;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        if (f == this.presentedFragment) {
            FragmentOnAttachListener listener = this.onAttachListener.element;
            if (listener != null) {
                // The ObjectRef holds this listener, so removing it here means the push below
                // happens once even if the container attaches again.
                fm.removeFragmentOnAttachListener(listener);
            }
            NavigationContainerFragment fragment = this.presentedFragment;
            // Registered before pushFeature, so the layout's own attach in the child manager
            // already reaches onAttach.
            fragment.getChildStack().addFragmentOnAttachListener(new OnAttachListener(this.onAttach));
            fragment.pushFeature(this.layout, null);
        }
    }
}
