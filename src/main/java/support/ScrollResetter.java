package support;

import core.VoidResult;
import functions.Callback;

/** Scrolls a list back to its top (a filter change calls it). */
public final class ScrollResetter implements Callback<VoidResult> {
    private final Runnable reset;

    public ScrollResetter(Runnable reset) {
        this.reset = reset;
    }

    @Override
    public VoidResult invoke() {
        reset.run();
        return VoidResult.INSTANCE;
    }
}
