package androidx.lifecycle;

/** Stand-in for androidx's ViewModelLazy under its shrunk name: the lazily built view model. */
public interface W_2 {
    Object getValue();
}
