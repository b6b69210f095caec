// Stand-in name for Kotlin's Unit where the renamed code uses it as the container's default
// qualifier: the container reads it as Unit (scope.BindingScope).
package kotlinbase;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
