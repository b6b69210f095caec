/*
 * Function reference to the ServiceRecipe constructor: invoke takes one
 * ServicesConfigurationHolder, rejects null and returns a new ServiceRecipe. RecipeProviderLambda
 * calls the shared INSTANCE.
 */
package app.servicemanager.coroutines;

import runtime.FunctionReference;
import runtime.Checks;

import functions.Function1;

public final class RecipeConstructorRef extends FunctionReference implements Function1 {
    /**
     * Arity 1 matches the single holder argument that invoke expects.
     */
    public static final RecipeConstructorRef INSTANCE = new RecipeConstructorRef(1, ServiceRecipe.class, "<init>",
            "<init>(Lcom/allevan/core/services/manager/ServicesConfigurationHolder;)V", 0);

    @Override
    public final Object invoke(Object o) {
        ServicesConfigurationHolder p0 = (ServicesConfigurationHolder) o;
        Checks.checkNotNullParameter(p0, "p0");
        return new ServiceRecipe(p0);
    }

    public RecipeConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
