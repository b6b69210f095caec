// Stand-in name for Kotlin's kotlin.jvm.internal.Ref.ObjectRef, as the renamed code uses it with the field named value: a mutable cell.
package checks;

public final class Holder {
    public Object value;
}
