/*
 * A BaseModule with no condition: a null ConditionValue goes to the parent.
 */
package app.assets2;

import condition.ConditionValue;

import app.modules.BaseModule;

public final class AssetsDefaults extends BaseModule {
    public AssetsDefaults() {
        super((ConditionValue) null);
    }
}
