/*
 * A binding factory that builds one of five dependencies, chosen by the variant number fixed at
 * construction: an argument provider, a performers counter, a content manager, a tickets condition
 * or a provider coordinator. invoke receives the binding scope and the binding parameters, and
 * casts them before passing them on. Each builder checks both for null. It then pulls its other
 * dependencies from the scope by class, with empty parameters, and unwraps each result through
 * DependencyHelper.
 */
package app.lorroren;

import qualifiers.DefaultQualifier;

import scope.BindingScope;
import scope.LazyBinding;

import checks.Checks;
import checks.ClassLookup;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.manager.DefaultContentManager;
import com.allevan.event.automation.AutomationManager;
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelTicketsCondition;

import app.storage.ContentManagerHandle;

import contentsource.ContentSource;

import counters.PerformersCounter;

import app.events.storage.EventConfigurationHolder;

import functions.BinaryFunction;

import inject.ArgumentProvider;
import dependency.DependencyHelper;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import logging.Logger;

import registration.BindingParams;

import providers.ProviderRegistry;

import app.remotestate.RemoteStateDispatcher;

import schedule.ScheduleStore;

import scopes.DefaultValues;
import scopes.ScopeFactory;

import storage.StorageManager;

import ticketing.ProviderCoordinator;

public final class ModuleBindings implements BinaryFunction {
    public final int variant;

    public ModuleBindings(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object paramObject, Object paramObject2) {
        // Variants 0 to 3 each pick a fixed builder. Any other value, including 4 and negative
        // numbers, falls through to the provider coordinator.
        switch (variant) {
            case 0:
                return createArgumentProvider((BindingScope) paramObject, (BindingParams) paramObject2);
            case 1:
                return createPerformersCounter((BindingScope) paramObject, (BindingParams) paramObject2);
            case 2:
                return createContentManager((BindingScope) paramObject, (BindingParams) paramObject2);
            case 3:
                return createTicketsCondition((BindingScope) paramObject, (BindingParams) paramObject2);
            default:
                return createProviderCoordinator((BindingScope) paramObject, (BindingParams) paramObject2);
        }
    }

    public Object createArgumentProvider(BindingScope paramBindingScope, BindingParams paramBindingParams) {
        Checks.checkParameter(paramBindingScope, "$this$bindProvider");
        Checks.checkParameter(paramBindingParams, "params");
        // Arrays.copyOf gives the provider its own array, so later writes to params.values do not
        // reach it, though the element objects are shared. An empty array gives a provider with no
        // arguments.
        return new ArgumentProvider(Arrays.copyOf(paramBindingParams.values, paramBindingParams.values.length));
    }

    public Object createPerformersCounter(BindingScope paramBindingScope, BindingParams paramBindingParams) {
        Checks.checkParameter(paramBindingScope, "$this$bindCounter");
        Checks.checkParameter(paramBindingParams, "it");
        // The first parameter has to be a JsonElement. An empty parameter array throws
        // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
        JsonElement element = (JsonElement) paramBindingParams.values[0];
        // This is the one lookup in the file that uses the string qualifier MyPerformers instead
        // of the default qualifier.
        ScheduleStore store = (ScheduleStore) DependencyHelper.unwrap(paramBindingScope.get(ClassLookup.factory.classOf(ScheduleStore.class), "MyPerformers", new BindingParams(new Object[0])));
        Logger logger = (Logger) DependencyHelper.unwrap(paramBindingScope.get(ClassLookup.factory.classOf(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        return new PerformersCounter(element, store, logger);
    }

    public Object createContentManager(BindingScope paramBindingScope, BindingParams paramBindingParams) {
        Checks.checkParameter(paramBindingScope, "$this$bindProvider");
        Checks.checkParameter(paramBindingParams, "it");
        // All three dependencies are fetched now, while the manager is built. The next two
        // builders instead take the content manager handle as a LazyBinding.
        ContentSource source = (ContentSource) DependencyHelper.unwrap(paramBindingScope.get(ClassLookup.factory.classOf(ContentSource.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        StorageManager storage = (StorageManager) DependencyHelper.unwrap(paramBindingScope.get(ClassLookup.factory.classOf(StorageManager.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        // Only the content section of the run configuration is handed to the manager.
        RunConfiguration.Content content = ((RunConfiguration) DependencyHelper.unwrap(paramBindingScope.get(
                ClassLookup.factory.classOf(RunConfiguration.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])))).content;
        return new DefaultContentManager(source, storage, content);
    }

    public Object createTicketsCondition(BindingScope paramBindingScope, BindingParams paramBindingParams) {
        Checks.checkParameter(paramBindingScope, "$this$bindCondition");
        Checks.checkParameter(paramBindingParams, "it");
        // The condition receives a LazyBinding made of the handle's class, this scope and the
        // default qualifier, not a fetched instance.
        return new CalrerelTicketsCondition(new LazyBinding(
                ClassLookup.factory.classOf(ContentManagerHandle.class), paramBindingScope, DefaultQualifier.INSTANCE));
    }

    public Object createProviderCoordinator(BindingScope paramBindingScope, BindingParams paramBindingParams) {
        Checks.checkParameter(paramBindingScope, "$this$bindProvider");
        Checks.checkParameter(paramBindingParams, "it");
        ProviderRegistry registry = (ProviderRegistry) DependencyHelper.unwrap(paramBindingScope.get(
                ClassLookup.factory.classOf(ProviderRegistry.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        RemoteStateDispatcher dispatcher = (RemoteStateDispatcher) DependencyHelper.unwrap(paramBindingScope.get(
                ClassLookup.factory.classOf(RemoteStateDispatcher.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        // The coordinator gets the registry and dispatcher fetched above, and the same kind of
        // lazy content manager handle as the tickets condition. It also gets the automation
        // manager and event configuration fetched here, plus a scope that ScopeFactory creates
        // from the default dispatcher on each build.
        return new ProviderCoordinator(registry, dispatcher,
                new LazyBinding(ClassLookup.factory.classOf(ContentManagerHandle.class), paramBindingScope, DefaultQualifier.INSTANCE),
                (AutomationManager) DependencyHelper.unwrap(paramBindingScope.get(
                        ClassLookup.factory.classOf(AutomationManager.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))),
                (EventConfigurationHolder) DependencyHelper.unwrap(paramBindingScope.get(
                        ClassLookup.factory.classOf(EventConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))),
                ScopeFactory.create(DefaultValues.dispatcher));
    }
}
