/*
 * Defers resolution of an AccountProviderSource. It keeps a scope, a qualifier and an argument
 * array, and every call to a() resolves again through registry.
 */
package di.provider;

import scope.BindingScope;

import registration.BindingParams;

import com.allevan.lorroren.accountprovider.AccountProviderSource;

import dependency.DependencyHelper;

import gd.a_2;

import hd.H_2;

import java.util.Arrays;

import kotlin.reflect.KClass;

import qualifiers.DefaultQualifier;


/**
 * Resolves an [AccountProviderSource] from [registry] with the stored key and arguments.
 */
public final class ArgumentBoundProvider implements a_2 {
    /**
     * The container scope that the provider resolves from.
     */
    public final BindingScope registry;
    /**
     * Declared as Object, but the only constructor accepts a DefaultQualifier.
     */
    public final Object key;
    public final Object[] arguments;

    public ArgumentBoundProvider(BindingScope registry, DefaultQualifier key, Object[] arguments) {
        this.registry = registry;
        this.key = key;
        this.arguments = arguments;
    }

    @Override
    public final Object a() {
        KClass accountProviderType = H_2.a.b(AccountProviderSource.class);
        // A null arguments array fails with NullPointerException at arguments.length.
        // Arrays.copyOf gives BindingParams its own array, while the elements themselves are
        // shared.
        Object[] arguments = this.arguments;
        BindingParams bindingParams = new BindingParams(
                Arrays.copyOf(arguments, arguments.length)
        );
        return DependencyHelper.unwrap(this.registry.resolve(accountProviderType, key, bindingParams));
    }
}
