/*
 * Registers the account-deletion feature with a component registrar and hands the binding scope to
 * the module installer. register adds a view binding under the initializer's key. It adds a
 * ViewModel provider tagged with AccountDeletionViewModel's class and a DeletionStepHandler
 * provider under the default qualifier. The view model factory, ServiceProviders index 0, resolves
 * DeletionStepHandler, and this module binds that type to FeatureProviders index 0, which builds a
 * ConcreteDeleteAccountService. So resolving the view model pulls the whole deletion chain through
 * these two bindings.
 */
package app.di2;

import qualifiers.DefaultQualifier;

import androidx.lifecycle.ViewModel;

import app.di.ServiceBinder;
import app.graphics.cache.ViewBindings;

import com.allevan.thuzi.accountDeletion.initializer.AccountDeletionInitializer;

import functions.Function2;

import runtime.Checks;
import runtime.Reflection;
import runtime.ReflectionFactory;

import modules.FeatureModule;

import registration.BindingParams;
import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

public final class AccountDeletionModule implements FeatureModule {
    @Override
    public final void register(ComponentRegistrar registrar) {
        Checks.checkParameter(registrar, "registrar");
        AccountDeletionInitializer.Companion.getClass();
        ViewBindings.bind(
            registrar,
            AccountDeletionInitializer.ACCOUNT_DELETION_KEY,
            new ServiceBinder(1)
        );
        ReflectionFactory reflectionFactory = Reflection.factory;
        // The view model is bound as a ViewModel, tagged with its own class.
        registrar.provide(
            reflectionFactory.typeKey(ViewModel.class),
            BindingScopeType.PROVIDER,
            AccountDeletionViewModel.class,
            new LifecycleOwnerProvider(new ServiceProviders(0))
        );
        // Bound with the PROVIDER scope type under the default qualifier, so the handler the view
        // model receives is whatever FeatureProviders index 0 builds, a
        // ConcreteDeleteAccountService.
        registrar.provide(
            reflectionFactory.typeKey(DeletionStepHandler.class),
            BindingScopeType.PROVIDER,
            DefaultQualifier.INSTANCE,
            new FeatureProviders(0)
        );
    }

  @Override
  public final void initialize(BindingScope scope) {
    FeatureModule.ModuleInstaller.install(scope);
  }

  /**
   * Adapts ServiceProviders to the ViewModel binding: it checks both arguments and forwards them
   * unchanged to the delegate.
   */
  public static final class LifecycleOwnerProvider implements Function2 {
        public final Function2 delegate;

        public LifecycleOwnerProvider(ServiceProviders delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object scope, Object params) {
            BindingScope bindingScope = (BindingScope) scope;
            BindingParams bindingParams = (BindingParams) params;
            Checks.checkParameter(bindingScope, "$this$bindProvider");
            Checks.checkParameter(bindingParams, "params");
            // If the delegate returns something that is not a ViewModel, the cast fails here with
            // ClassCastException rather than later at the caller.
            return (ViewModel) delegate.invoke(bindingScope, bindingParams);
        }
    }
}
