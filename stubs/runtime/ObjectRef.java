// Stand-in name for Kotlin's kotlin.jvm.internal.Ref.ObjectRef, as the renamed code uses it: a mutable cell.
package runtime;

public final class ObjectRef<T> {
    public T element;
}
