// Stand-in name for Kotlin's Unit where the renamed code uses it as the container's default
// qualifier: the container reads it as Unit (scope.BindingScope).
package qualifiers;

public final class DefaultQualifier {
    public static final DefaultQualifier INSTANCE = new DefaultQualifier();
    public static final DefaultQualifier instance = INSTANCE;
    public static final DefaultQualifier DEFAULT = INSTANCE;

    private DefaultQualifier() {
    }
}
