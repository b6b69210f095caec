/*
 * invoke takes the container's scope as its receiver and builds the object for this instance's
 * index. Each dependency is resolved from that scope under the default qualifier with empty
 * params, then unwrapped before it is passed to a constructor.
 */
package app.bindings2;

import android.content.Context;

import app.flow.ThrottledFlowFactory;

import database.DatabaseHelper;

import dependency.DependencyHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import scope.BindingScope;

import sources.SourceProvider;

/**
 * The event part's bindings, built by index: 0 the interval flows (over the shared clock source,
 * on the background dispatcher), 1 the event data processor over the event database.
 */
public final class EventBindingFactories implements Function2 {
    /**
     * Set once at construction; selects which binding invoke builds.
     */
    public final int index;

    public EventBindingFactories(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        BindingScope scope = (BindingScope) receiver;
        // Any index other than 0 or 1 throws, so a factory built with another index fails only
        // when it is resolved.
        switch (this.index) {
            case 0:
                return new ThrottledFlowFactory((SourceProvider) DependencyHelper.unwrap(scope.resolve(Reflection.getOrCreateKotlinClass(SourceProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))), Ce.U_2.b);
            case 1:
                // Both Context and DatabaseHelper must be bound in the receiving scope, or
                // resolution fails here.
                return new RoomEventDataProcessor((Context) DependencyHelper.unwrap(scope.resolve(Reflection.getOrCreateKotlinClass(Context.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))),
                        (DatabaseHelper) DependencyHelper.unwrap(scope.resolve(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))));
            default:
                throw new IllegalArgumentException("No event binding of kind " + this.index);
        }
    }
}
