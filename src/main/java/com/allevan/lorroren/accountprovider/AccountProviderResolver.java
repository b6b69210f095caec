/*
 * Resolves an AccountProvider from a given binding scope by its key, passing one caller-supplied
 * parameter to the binding, and turns any failure into a logged error and a null result.
 */
package com.allevan.lorroren.accountprovider;

import logging.Logger;

import logging.LoggerKt;

import internal.Intrinsics;
import internal.Reflection;

import java.util.Arrays;


import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

/**
 * An implementation of [AccountProviderSource] capable of resolving an AccountProvider from a [BindingScope],
 * using the provided key and parameter.
 * */
public final class AccountProviderResolver implements AccountProviderSource {

    /**
     * Scope that every resolve call looks in, fixed at construction.
     */
    public final BindingScope scope;
    public final Logger logger;

    public AccountProviderResolver(BindingScope scope, Logger logger) {
        this.scope = scope;
        this.logger = logger;
    }

    @Override
    public final AccountProvider resolve(AccountProvider.Key key, AccountProvider.AccountProviderComparable parameter) {
        Intrinsics.checkNotNullParameter(key, "key");
        AccountProvider provider;
        try {
            BindingScope scope = this.scope;
            // The parameter is not null-checked, so a null is passed on as the single binding
            // parameter.
            Object[] params = {parameter};
            provider = (AccountProvider) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(AccountProvider.class), key,
                    new BindingParams(Arrays.copyOf(params, 1))));
        } catch (Throwable e) {
            String message = "Couldn't resolve AccountProvider " + key;
            Object[] args = new Object[0];
            // Any Throwable, such as a missing binding or a failing factory, is logged with its
            // cause and yields null, so callers must handle a null provider.
            LoggerKt.error(logger, message, e);
            provider = null;
        }
        return provider;
    }
}
