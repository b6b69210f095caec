/*
 * One Function2 type stands for several dependency factories, and the bindingIndex fixed at
 * construction picks which one runs. Most cases resolve their inputs from the BindingScope in arg1
 * by calling get with a Kotlin class, a Unit qualifier and empty BindingParams, then pass the
 * result through DependencyHelper.unwrap. Only case 6 reads the caller's positional parameters.
 * Any index outside 0 to 6 builds a Json instance.
 */
package app.bindings2;

import config.ConfigProvider;
import app.content.ContentManager;
import contentsource.ContentSource;
import registration.BindingParams;
import scope.BindingProvider;
import scope.BindingScope;
import dependency.DependencyHelper;
import app.events.storage.EventConfigurationHolder;
import app.flows.StoreFlowFactory;
import app.flows.model.ListSource;
import app.flows.model.StoreFlow;
import app.imageservice.ImageClient;
import app.imageservice.ImageDrawableFunction;
import app.imageservice.ImageRatioFunction;
import app.imageservice.ImageService;
import app.images.IsImageAvailableFunction;
import app.images.IsImageKnownFunction;
import app.interests.repository.InterestsRepository;
import app.interests.sections.InterestsSection;
import app.interests.store.InterestsStore;
import app.layout.LayoutSupport;
import logging.Logger;
import app.performerflow.PerformerFlowFactory;
import app.performerflow.source.PerformerFlowSource;
import app.performers.PerformerService;
import app.remotestate.RemoteStateDispatcher;
import app.settings.InterestsSettings;
import app.storage.ContentManagerHandle;
import app.store.StoreKey;
import app.performance.AppContextProvider;
import app.viewstate.ViewStateHolder;

import com.allevan.core.conditions.TimeCondition;
import com.allevan.lorroren.counter.CounterResolver;
import com.allevan.lorroren.interests.InterestsLayoutData;
import com.allevan.lorroren.interests.viewmodel.InterestsLayoutSection;
import com.allevan.lorroren.interests.viewmodel.InterestsStateSection;
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class DependencyBindings implements Function2 {
    /**
     * Indices 0 to 6 map to the cases below, and every other value, negative ones included,
     * reaches the default Json factory.
     */
    public final int bindingIndex;

    public DependencyBindings(int bindingIndex) {
        this.bindingIndex = bindingIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each index is one binding factory: arg1 is the binding scope, arg2 its parameters.
        switch (bindingIndex) {
            case 0:
                // Cases 0 and 1 read neither argument and build a new instance on each call.
                return new EventConfigurationHolder();
            case 1:
                return new TimeCondition();
            case 2:
                // Only the Logger comes from the scope; the context comes from
                // AppContextProvider.current() when the call runs.
                return new CounterResolver(AppContextProvider.current(), (Logger) DependencyHelper.unwrap(((BindingScope) arg1).get(Reflection.getOrCreateKotlinClass(Logger.class), Unit.INSTANCE, new BindingParams(new Object[0]))));
            case 3:
                // The resolved PerformerService is wrapped in a PerformerFlowSource whose second
                // argument is null.
                return new PerformerFlowFactory(new PerformerFlowSource((PerformerService) DependencyHelper.unwrap(((BindingScope) arg1).get(Reflection.getOrCreateKotlinClass(PerformerService.class), Unit.INSTANCE, new BindingParams(new Object[0]))), null));
            case 4:
                // ContentSource and RemoteStateDispatcher are fetched now with get.
                // ContentManagerHandle is instead passed as a BindingProvider over the same scope
                // and Unit qualifier.
                return new ContentManager((ContentSource) DependencyHelper.unwrap(((BindingScope) arg1).get(Reflection.getOrCreateKotlinClass(ContentSource.class), Unit.INSTANCE, new BindingParams(new Object[0]))), (RemoteStateDispatcher) DependencyHelper.unwrap(((BindingScope) arg1).get(Reflection.getOrCreateKotlinClass(RemoteStateDispatcher.class), Unit.INSTANCE, new BindingParams(new Object[0]))), new BindingProvider<ContentManagerHandle>(Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), (BindingScope) arg1, Unit.INSTANCE));
            case 5: {
                // A single resolved ImageService backs all four function objects given to
                // ImageClient.
                ImageService client = (ImageService) DependencyHelper.unwrap(((BindingScope) arg1).get(Reflection.getOrCreateKotlinClass(ImageService.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                return new ImageClient(new ImageDrawableFunction(client), new IsImageKnownFunction(client), new IsImageAvailableFunction(client), new ImageRatioFunction(client));
            }
            case 6: {
                BindingScope scope = (BindingScope) arg1;
                // The parameters must hold at least two values, a StoreKey at index 0 and
                // InterestsLayoutData at index 1. With fewer, the array access throws; with other
                // types, the casts throw ClassCastException.
                Object[] values = ((BindingParams) arg2).values;
                StoreKey key = (StoreKey) values[0];
                InterestsLayoutData data = (InterestsLayoutData) values[1];
                InterestsRepository repository = (InterestsRepository) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(InterestsRepository.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                InterestsStore store = (InterestsStore) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(InterestsStore.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                ConfigProvider configProvider = (ConfigProvider) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                ViewStateHolder viewStateHolder = (ViewStateHolder) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(ViewStateHolder.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                RemoteStateDispatcher remoteStateDispatcher = (RemoteStateDispatcher) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(RemoteStateDispatcher.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                InterestsSettings settings = (InterestsSettings) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(InterestsSettings.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                // configProvider, contentManagerHandle and store are each resolved once and shared
                // by both sections built here.
                InterestsStateSection stateSection = new InterestsStateSection(configProvider, contentManagerHandle, store, remoteStateDispatcher, settings);
                LayoutSupport layoutSupport = (LayoutSupport) DependencyHelper.unwrap(scope.get(Reflection.getOrCreateKotlinClass(LayoutSupport.class), Unit.INSTANCE, new BindingParams(new Object[0])));
                // The list order is the state section first and the layout section second, and the
                // ListSource gets the sections in that order.
                List<InterestsSection> sections = CollectionsKt.listOf(new InterestsSection[]{stateSection,
                        new InterestsLayoutSection(layoutSupport, configProvider, store, contentManagerHandle, data)});
                // The flow is keyed by the caller's StoreKey and runs on the repository's
                // storeScope and storeContext.
                StoreFlow flow = StoreFlowFactory.create(key, new ListSource<>(sections), repository.storeScope, repository.storeContext);
                return new InterestsViewModel(viewStateHolder, flow);
            }
            default:
                // The fallback Json is lenient and ignores unknown keys, and a new one is built on
                // each call. The builder lambda returns Unit because it is a Kotlin function type.
                return JsonKt.Json(Json.Default, builder -> { builder.setLenient(true); builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });
        }
    }
}
