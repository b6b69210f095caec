package androidx.lifecycle;

/**
 * Stand-in under a shrinker's name for androidx.lifecycle's DefaultLifecycleObserver: an observer of a
 * lifecycle owner's events, each with a default that does nothing.
 */
public interface q_2 extends DefaultLifecycleObserver {
}
