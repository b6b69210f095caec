/*
 * Provider factory for ServiceRecipe. It resolves the ServicesConfigurationHolder binding from the
 * given scope, using the default qualifier and empty parameters, and unwraps it. It then hands the
 * holder to RecipeConstructorRef.INSTANCE, which constructs the recipe. ServicesModule registers
 * this lambda with PROVIDER scope under the "recipe" qualifier.
 */
package app.servicemanager.coroutines;

import qualifiers.DefaultQualifier;

import functions.Function2;

import runtime.Checks;
import runtime.Reflection;

import java.util.Arrays;

import dependency.DependencyHelper;

import scope.BindingScope;
import registration.BindingParams;

public final class RecipeProviderLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        BindingScope receiver = (BindingScope) scope;
        BindingParams it = (BindingParams) params;
        Checks.checkNotNullParameter(receiver, "<this>");
        Checks.checkNotNullParameter(it, "it");
        RecipeConstructorRef recipeRef = RecipeConstructorRef.INSTANCE;
        Object[] noArgs = new Object[0];
        DefaultQualifier companion = DefaultQualifier.INSTANCE;
        return recipeRef.invoke(DependencyHelper.unwrap(receiver.get(Reflection.factory.typeKeyOf(ServicesConfigurationHolder.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0)))));
    }
}
