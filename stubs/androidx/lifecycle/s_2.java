// Stand-in name for androidx.lifecycle.LifecycleRegistry as the renamed code reads it (d: the current state, a: addObserver): hands on to the owner's real lifecycle.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public final class s_2 extends Lifecycle {
    public final Lifecycle real;
    public k_2.b_2 d;

    public s_2(Lifecycle real) {
        this.real = real;
        this.d = k_2.b_2.of(real.getCurrentState());
        real.addObserver((LifecycleEventObserver) (source, event) -> d = k_2.b_2.of(real.getCurrentState()));
    }

    public void a(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return real.getCurrentState();
    }
}
