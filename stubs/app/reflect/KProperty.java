// Stand-in name for Kotlin's KProperty, as the renamed code types a table of delegated properties:
// the real interface.
package app.reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
