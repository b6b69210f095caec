package app.bindings2;

import app.events.storage.EventConfigurationHolder;

import kotlin.jvm.functions.Function2;

/**
 * The event recipes' bindings, built by index. EventModule binds kind 0, the event configuration
 * that both recipe stores share (a SINGLETON).
 */
public final class RecipeBindingFactories implements Function2 {
    public final int index;

    public RecipeBindingFactories(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        switch (this.index) {
            case 0:
                return new EventConfigurationHolder();
            default:
                throw new IllegalArgumentException("No recipe binding of kind " + this.index);
        }
    }
}
