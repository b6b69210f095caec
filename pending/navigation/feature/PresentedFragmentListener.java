package navigation.feature;

import qualifiers.DefaultQualifier;

import fragment.AttachListener;
import fragment.BaseFragment;
import fragment.FragmentStack;
import fragment.ScreenFragment;

import functions.Function0;

import runtime.ObjectRef;

/**
 * Reacts only when the presented container itself attaches. It then unregisters itself, installs
 * the onAttach callback and pushes the layout into the container.
 */
public final class PresentedFragmentListener implements AttachListener {
    public final Function0<DefaultQualifier> onAttach;
    public final ScreenFragment layout;
    /**
     * The reference is filled in after this listener is built, so the listener can find and remove
     * its own registration.
     */
    public final ObjectRef<AttachListener> onAttachListener;
    public final NavigationContainerFragment presentedFragment;

    public PresentedFragmentListener(NavigationContainerFragment presentedFragment, ObjectRef<AttachListener> onAttachListener, ScreenFragment layout, Function0<DefaultQualifier> onAttach) {
        this.presentedFragment = presentedFragment;
        this.onAttachListener = onAttachListener;
        this.layout = layout;
        this.onAttach = onAttach;
    }

    @Override
    public final void onFragmentAttached(FragmentStack fm, BaseFragment f) {
        if (f == this.presentedFragment) {
            AttachListener listener = this.onAttachListener.element;
            if (listener != null) {
                fm.attachListeners.remove(listener);
            }
            NavigationContainerFragment fragment = this.presentedFragment;
            // The callback listener is added before the push, so the layout's own attach into the
            // container triggers onAttach.
            fragment.getChildStack().addAttachListener(new OnAttachListener(this.onAttach));
            fragment.pushFeature(this.layout, null);
        }
    }
}
