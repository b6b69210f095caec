package navigation.feature;

import qualifiers.DefaultQualifier;

import fragment.AttachListener;
import fragment.BaseFragment;
import fragment.FragmentStack;

import functions.Function0;

/**
 * Runs the callback on every attach reported by the stack it is registered on. Which fragment
 * attached, and on which stack, is ignored.
 */
public final class OnAttachListener implements AttachListener {
    public final Function0<DefaultQualifier> onAttach;

    /**
     * @param onAttach lambda that is executed whenever a fragment is attached
     *    (even if it is not relevant).
     */
    public OnAttachListener(Function0<DefaultQualifier> onAttach) {
        this.onAttach = onAttach;
    }

    @Override
    public final void onFragmentAttached(FragmentStack fm, BaseFragment f) {
        this.onAttach.run();
    }
}
