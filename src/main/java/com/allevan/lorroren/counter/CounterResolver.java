/*
 * Resolves a Counter from a given binding scope by its key, passing the JSON params as the single
 * binding parameter, and returns null after logging any failure.
 */
package com.allevan.lorroren.counter;

import logging.Logger;

import logging.LoggerKt;

import internal.Intrinsics;
import internal.Reflection;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;


import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

/**
 * An implementation of {@link CounterSource} capable of resolving a Counter from a {@link BindingScope},
 * using the provided key and parameter.
 * */
public final class CounterResolver implements CounterSource {

    public final BindingScope scope;
    public final Logger logger;

    public CounterResolver(BindingScope scope, Logger logger) {
        this.scope = scope;
        this.logger = logger;
    }

    @Override
    public final Counter<?> resolve(Counter.Key key, JsonElement params) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Params must be non-null; a null throws here before any lookup is made.
        Intrinsics.checkNotNullParameter(params, "params");
        Counter counter;
        try {
            BindingScope scope = this.scope;
            Object[] args = {params};
            counter = (Counter) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(Counter.class), key, new BindingParams(Arrays.copyOf(args, 1))));
        } catch (Throwable e) {
            String message = "Couldn't resolve Counter " + key;
            Object[] logArgs = new Object[0];
            // Any Throwable from lookup or construction is logged with its cause and turned into
            // null, so callers must check the result.
            LoggerKt.error(logger, message, e);
            counter = null;
        }
        return counter;
    }
}
