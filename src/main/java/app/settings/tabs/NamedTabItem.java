package app.settings.tabs;

import condition.ConditionValue;

/**
 * Condition value type that also provides a text label through getLabel().
 */
public interface NamedTabItem<T extends NamedTabItem<T>> extends ConditionValue<T> {
    String getLabel();
}
