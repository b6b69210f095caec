/*
 * Registers two app-review bindings, both with PROVIDER scope: a command predicate under the
 * request-app-review command key and a condition predicate under the can-request condition key.
 * For the condition, the registrar calls ProviderAdapter, which delegates to AppReviewResolver.
 * The resolver resolves storage and build config and passes them to CanRequestAppReviewFactory,
 * which constructs CanRequestAppReviewCondition. resolveDependencies only applies the module
 * defaults.
 */
package appreview;

import appreview2.RequestAppReviewCommand;

import app.di.ServiceBinder;

import scopes.BindingScopeType;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.lorroren.appreview.conditions.CanRequestAppReviewCondition;
import com.allevan.lorroren.commands.CommandInfo;

import app.commands.CommandPredicate;

import conditions2.ConditionPredicate;

import hd.H_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scope.BindingScope;

public final class AppReviewModule implements FeatureModule {
    @Override
    public final void registerComponents(ComponentRegistrar componentRegistrar) {
        Intrinsics.checkNotNullParameter(componentRegistrar, "registrar");
        // Only touches the companion object; the key itself is read on the next line.
        RequestAppReviewCommand.Companion.getClass();
        CommandInfo.Key commandKey = RequestAppReviewCommand.REQUEST_APP_REVIEW_KEY;
        ServiceBinder serviceBinder = new ServiceBinder(4);
        ReflectionFactory reflection = H_2.a;
        KClass commandClass = reflection.getOrCreateKotlinClass(CommandPredicate.class);
        BindingScopeType provider = BindingScopeType.PROVIDER;
        componentRegistrar.register(commandClass, provider, commandKey, serviceBinder);
        CanRequestAppReviewCondition.Companion.getClass();
        ConditionInfo.Key conditionKey = CanRequestAppReviewCondition.KEY;
        CanRequestAppReviewFactory factory = CanRequestAppReviewFactory.INSTANCE;
        CanRequestAppReviewFactory factoryAgain = CanRequestAppReviewFactory.INSTANCE;
        AppReviewResolver appReviewResolver = new AppReviewResolver();
        // The adapter gives the registrar a function of (scope, params). Each time the binding is
        // resolved, it runs the resolver.
        ProviderAdapter providerAdapter = new ProviderAdapter(appReviewResolver);
        componentRegistrar.register(reflection.getOrCreateKotlinClass(ConditionPredicate.class), provider, conditionKey, providerAdapter);
    }

    @Override
    public final void resolveDependencies(BindingScope bindingScope) {
        // No bindings of this module are resolved eagerly; only the shared defaults are applied.
        FeatureModule.ModuleInstaller.resolveDefaults(bindingScope);
    }
}
