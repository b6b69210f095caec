/*
 * Resolves the CommandPredicate bound under a key in the app-wide binding scope, with no binding
 * parameters, and returns null after logging when resolution fails.
 */
package com.allevan.lorroren.commands;

import logging.Logger;

import logging.LoggerKt;

import app.commands.CommandPredicate;
import app.performance.AppContextProvider;

import internal.Intrinsics;
import internal.Reflection;

import java.util.Arrays;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

/**
 * An implementation of {@link CommandResolver} capable of resolving a Command from the app's {@link BindingScope},
 * using the provided key.
 * */
public final class DefaultCommandResolver implements CommandResolver {

    @Override
    public final CommandPredicate resolve(CommandInfo.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CommandPredicate command;
        try {
            // The scope is fetched on each call rather than held, so each lookup uses whatever
            // AppContextProvider returns at that moment.
            BindingScope scope = AppContextProvider.scope();
            Object[] params = new Object[0];
            command = (CommandPredicate) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(CommandPredicate.class), key, new BindingParams(Arrays.copyOf(params, 0))));
        } catch (Throwable e) {
            Logger logger = AppContextProvider.scope().logger();
            String message = e.getMessage();
            // Only the key and the exception message are logged, not the throwable itself; a null
            // message appears as "null" in the text.
            LoggerKt.error(logger, "Command was not resolved for " + key + ": " + message, null);
            command = null;
        }
        return command;
    }
}
