// Stand-in name for Kotlin's KProperty, as the renamed code types a class's delegated-property table
// (InterestsFragment.delegatedProperties) with it.
package od;

public interface k_2<V> extends kotlin.reflect.KProperty<V> {
}
