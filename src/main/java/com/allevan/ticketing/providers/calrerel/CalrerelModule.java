/*
 * Registers each Calrerel binding through registrar.bind, giving it a target type, a scope type, a
 * qualifier and a factory. Most qualifiers are the static KEY fields of the classes involved. The
 * exceptions are the command key, which comes from a companion getter, and the repository and
 * ApiService bindings, which use the default qualifier. Every binding uses PROVIDER except
 * ApiService, which is SINGLETON. The repository and TicketProvider bindings are looked up
 * elsewhere in this package, by CalrerelViewModelResolver and ProviderResolver.
 */
package com.allevan.ticketing.providers.calrerel;

import androidx.lifecycle.ViewModel;

import app.binding.BindingFactory;
import bindingfactories.RepositoryFactory;

import scopes.BindingScopeType;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.lorroren.commands.CommandInfo;
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey;
import com.allevan.ticketing.providers.ProviderInfo;
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelLoggedInCondition;
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelTicketsCondition;
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginMagicLinkCommand;

import app.eventpass.EventPassBindings;

import app.commands.CommandPredicate;

import conditions2.ConditionPredicate;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.lorroren.ModuleBindings;

import modules.FeatureModule;

import onboardingfactory.OnboardingPageBase;

import qualifiers.DefaultQualifier;

import registry.ComponentRegistrar;

import scope.BindingScope;

import app.servicemanager.coroutines.ServiceBindings;

import app.remotestate.ServiceFactory;

import showclixrepository.CalrerelMemberRepository;

import showclixui.CalrerelOnboardingPages;
import showclixui.CalrerelViewModel;

import app.ticketing.TicketProvider;

/**
 * Registers the Calrerel onboarding page, the logged-in and tickets conditions, the view model,
 * the member repository, the ticket provider, the magic-link login command and the event pass
 * service.
 */
public final class CalrerelModule implements FeatureModule {

    @Override
    public final void registerServices(ComponentRegistrar registrar) {
        // A null registrar throws here, before anything is bound, so registration never stops
        // partway.
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        CalrerelOnboardingPages.Companion.getClass();
        OnboardingPageKey onboardingPageKey = CalrerelOnboardingPages.KEY;
        ServiceFactory serviceFactory = new ServiceFactory(6);
        KClass syntheticClass = Reflection.getOrCreateKotlinClass(OnboardingPageBase.class);
        // Reused by every binding below except the last.
        BindingScopeType bindingScopeType = BindingScopeType.PROVIDER;
        // The onboarding page is registered under the OnboardingPageBase type and this page key.
        registrar.bind(syntheticClass, bindingScopeType, onboardingPageKey, serviceFactory);
        CalrerelLoggedInCondition.Companion.getClass();
        ConditionInfo.Key key = CalrerelLoggedInCondition.KEY;
        ServiceBindings serviceBindings = new ServiceBindings(5);
        // The factory is a ServiceBindings function wrapped in an adapter that casts its result to
        // ConditionPredicate; the tickets condition below does the same with ModuleBindings.
        CalrerelLoggedInConditionProvider loggedInProvider = new CalrerelLoggedInConditionProvider(serviceBindings);
        // Both conditions share the ConditionPredicate type and differ only by key, so swapping
        // key and key2 would swap which predicate each condition receives.
        registrar.bind(Reflection.getOrCreateKotlinClass(ConditionPredicate.class), bindingScopeType, key, loggedInProvider);
        CalrerelTicketsCondition.Companion.getClass();
        ConditionInfo.Key key2 = CalrerelTicketsCondition.KEY;
        ModuleBindings moduleBindings = new ModuleBindings(3);
        CalrerelTicketsConditionProvider ticketsProvider = new CalrerelTicketsConditionProvider(moduleBindings);
        registrar.bind(Reflection.getOrCreateKotlinClass(ConditionPredicate.class), bindingScopeType, key2, ticketsProvider);
        CalrerelMemberConstructor calrerelMemberConstructor = CalrerelMemberConstructor.INSTANCE;
        CalrerelViewModelResolver viewModelResolver = new CalrerelViewModelResolver();
        CalrerelViewModelProvider viewModelProvider = new CalrerelViewModelProvider(viewModelResolver);
        // The view model is bound under the ViewModel type, keyed by the CalrerelViewModel class,
        // the same pattern as SurveyModule.
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), bindingScopeType, CalrerelViewModel.class, viewModelProvider);
        RepositoryFactory repositoryFactory = new RepositoryFactory(5);
        DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
        // CalrerelViewModelResolver looks up the repository with this same default qualifier.
        // Changing one without the other breaks view model creation.
        registrar.bind(Reflection.getOrCreateKotlinClass(CalrerelMemberRepository.class), bindingScopeType, defaultQualifier, repositoryFactory);
        CalrerelProvider.Companion.getClass();
        ProviderInfo.Key key3 = CalrerelProvider.KEY;
        BindingFactory bindingFactory = new BindingFactory(7);
        // ProviderResolver looks up TicketProvider by ProviderInfo key, so this binding is what it
        // finds for CalrerelProvider.KEY.
        registrar.bind(Reflection.getOrCreateKotlinClass(TicketProvider.class), bindingScopeType, key3, bindingFactory);
        CalrerelLoginMagicLinkCommand.Companion.getClass();
        // This key comes from a companion getter, not from a static KEY field like the others.
        CommandInfo.Key key4 = CalrerelLoginMagicLinkCommand.Companion.getCommandKey();
        // Fully qualified because the simple name ServiceBindings already refers to the imported
        // app.servicemanager.coroutines class.
        app.eventpass.ServiceBindings commandFactory = new app.eventpass.ServiceBindings(6);
        registrar.bind(Reflection.getOrCreateKotlinClass(CommandPredicate.class), bindingScopeType, key4, commandFactory);
        EventPassBindings eventPassBindings = new EventPassBindings(6);
        // The only SINGLETON binding in this module; it uses the default qualifier, as the
        // repository binding does, but under the ApiService type.
        registrar.bind(Reflection.getOrCreateKotlinClass(ApiService.class), BindingScopeType.SINGLETON, defaultQualifier, eventPassBindings);
    }

    @Override
    public final void initialize(BindingScope bindingScope) {
        // Adds nothing to the FeatureModule default.
        FeatureModule.super.initialize(bindingScope);
    }
}
