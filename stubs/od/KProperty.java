// Stand-in name for Kotlin's KProperty, as the renamed code types a class's delegated-property table with it.
package od;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
