package navigation.feature;

import qualifiers.DefaultQualifier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import functions.Function0;

/**
 * Runs the callback on every attach reported by the stack it is registered on. Which fragment
 * attached, and on which stack, is ignored.
 */
public final class OnAttachListener implements FragmentOnAttachListener {
    public final Function0<DefaultQualifier> onAttach;

    /**
     * @param onAttach lambda that is executed whenever a fragment is attached
     *    (even if it is not relevant).
     */
    public OnAttachListener(Function0<DefaultQualifier> onAttach) {
        this.onAttach = onAttach;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        this.onAttach.run();
    }
}
