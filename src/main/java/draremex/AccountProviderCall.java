/*
 * Resolves an AccountProvider from the captured binding scope on each invocation, passing the
 * stored key and arguments as binding parameters, and returns the result through
 * DependencyHelper.unwrap.
 */
package draremex;

import com.allevan.lorroren.accountprovider.AccountProvider;

import registration.BindingParams;
import scope.BindingScope;
import dependency.DependencyHelper;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class AccountProviderCall implements Function0 {
    public final BindingScope provider;
    public final Object key;
    public final Object[] args;
    public AccountProviderCall(BindingScope themeContext,Unit unit,Object[] args){
        this.provider=themeContext;
        this.key=unit;
        this.args=args;
    }
    @Override
    public final Object invoke() {
        // Arrays.copyOf gives BindingParams its own array on every call, so the parameters never
        // share the array held in args.
        return DependencyHelper.unwrap(this.provider.resolve(Reflection.getOrCreateKotlinClass(AccountProvider.class),this.key,new BindingParams(Arrays.copyOf(this.args,this.args.length))));
    }
}
