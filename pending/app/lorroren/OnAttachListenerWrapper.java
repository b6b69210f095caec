package app.lorroren;

import checks.Holder;

import fragment.AttachListener;
import fragment.FragmentHost;
import fragment.FragmentNode;

import functions.NullaryFunction;

public final class OnAttachListenerWrapper implements AttachListener {
    public final Holder onAttachListener;
    public final NullaryFunction block;

    public OnAttachListenerWrapper(Holder holder, NullaryFunction function) {
        this.onAttachListener = holder;
        this.block = function;
    }

    @Override
    public final void onAttachFragment(FragmentHost host, FragmentNode fragment) {
        // Removes the listener stored in the holder before running block, so if the holder refers
        // to this wrapper, block fires only on the first attach. An empty holder skips the
        // removal.
        AttachListener listener = (AttachListener) this.onAttachListener.value;
        if (listener != null) {
            host.attachListeners.remove(listener);
        }
        this.block.invoke();
    }
}
