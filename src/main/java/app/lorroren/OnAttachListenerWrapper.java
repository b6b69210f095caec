/*
 * Runs a block on a fragment attach, after first unregistering from the host the listener held in
 * the holder. A listener that stores itself in that holder therefore fires once.
 */
package app.lorroren;

import checks.Holder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import functions.NullaryFunction;

public final class OnAttachListenerWrapper implements FragmentOnAttachListener {
    public final Holder onAttachListener;
    public final NullaryFunction block;

    public OnAttachListenerWrapper(Holder holder, NullaryFunction function) {
        this.onAttachListener = holder;
        this.block = function;
    }

    @Override
    public final void onAttachFragment(FragmentManager host, Fragment fragment) {
        FragmentOnAttachListener listener = (FragmentOnAttachListener) this.onAttachListener.value;
        // The holder may still be empty when an attach arrives. The block then runs, but nothing
        // is removed.
        if (listener != null) {
            host.removeFragmentOnAttachListener(listener);
        }
        this.block.invoke();
    }
}
