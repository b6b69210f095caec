/*
 * Contract for layout data kept per integer index: read through a factory, add, or clear
 * everything.
 */
package layoutdata;

import kotlin.jvm.functions.Function1;

import condition.ConditionValue;

public interface LayoutDataProvider {
    <T extends ConditionValue<T>> T getLayoutData(int index, Function1<? super String, ? extends T> create);

    <T extends ConditionValue<T>> void addLayoutData(int index, T layoutData);

    void clear();
}
