/*
 * Creates view models for the container by a numeric kind fixed at construction. For kind 2,
 * invoke builds a FanscanViewModel from a FanscanService and a FanscanResolverContract, each
 * resolved from the scope under the default qualifier with no parameters.
 */
package viewmodel;

import dependency.DependencyHelper;
import functions.Function2;
import qualifiers.DefaultQualifier;
import registration.BindingParams;
import runtime.Reflection;
import scan.FanscanResolverContract;
import scan.FanscanService;
import scan.FanscanViewModel;
import scope.BindingScope;

/** View models by kind, as the modules bind them: 2 is the fan scan's (FanscanModule). */
public final class ViewModelFactory implements Function2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The params argument is not used, and a scope that is not a BindingScope makes this cast
        // throw.
        BindingScope bindingScope = (BindingScope) scope;
        if (kind == 2) {
            return new FanscanViewModel(
                    (FanscanService) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(FanscanService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))),
                    (FanscanResolverContract) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(FanscanResolverContract.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))));
        }
        // Any kind other than 2 ends up here.
        throw new IllegalArgumentException("No view model of kind " + kind);
    }
}
