/*
 * Registers the app's feature modules with the registrar, in the order written, and adds four
 * bindings of its own. The store owner, the themed view model and the layout data provider use the
 * PROVIDER scope type, and the notifications API uses SINGLETON. All four bindings share the
 * qualifier D_2.a and key their types through the KClass lookup of H_2.a. declareServices only
 * forwards to the feature module's default implementation.
 */
package app.lorroren;

import Tc.D_2;

import app.binding.BindingFactory;
import app.commands.CommandsModule;
import app.navigation.storage.StorageModule;
import app.notifications.NotificationsApi;
import app.permissions2.PermissionsModule;
import app.rootlayout.RootLayoutModule;
import app.session.SessionModule;
import app.theme.ModuleRegistrar;
import appreview.AppReviewModule;
import navigation.feature.NavigationModule;

import actions.ActionsModule;
import analytics.AnalyticsModule;
import cards.CardsModule;
import components.ComponentsModule;
import content.ContentModule;
import extras.ExtrasModule;
import icons.IconsModule;
import layout.LayoutModule;
import lists.ListsModule;
import panels.PanelsModule;
import style.StyleModule;

import com.allevan.lorroren.editorial.EditorialModule;
import com.allevan.lorroren.filtering.FilteringModule;
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaModule;
import app.imageservice.ImageServiceModule;
import com.allevan.lorroren.inbox.InboxModule;
import com.allevan.lorroren.interests.InterestsModule;
import com.allevan.lorroren.search.SearchModule;
import com.allevan.lorroren.widgets.WidgetsModule;

import scope.BindingScope;

import hd.H_2;
import hd.I_2;

import kotlin.jvm.internal.Intrinsics;

import modules.FeatureModule;

import kotlin.reflect.KClass;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import layoutdata.LayoutDataProvider;

import styling.ThemedViewModel;

import viewmodel.StoreOwner;

public final class LorroRenModule implements FeatureModule {
    @Override
    public void registerComponents(ComponentRegistrar registrar) {
        // A null registrar throws here, before any module is registered.
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        registrar.register(new StorageModule());
        registrar.register(new ComponentsModule());
        registrar.register(new RootLayoutModule());
        registrar.register(new ExtrasModule());
        registrar.register(new NavigationModule());
        registrar.register(new LayoutModule());
        registrar.register(new ContentModule());
        registrar.register(new ModuleRegistrar());
        registrar.register(new WidgetsModule());
        registrar.register(new FullScreenMediaModule());
        registrar.register(new PermissionsModule());
        registrar.register(new PanelsModule());
        registrar.register(new IconsModule());
        registrar.register(new EditorialModule());
        StoreOwnerFactory storeOwnerFactory = new StoreOwnerFactory(0);
        Object qualifier = D_2.a;
        I_2 reflectionFactory = H_2.a;
        KClass storeOwnerType = reflectionFactory.b(StoreOwner.class);
        BindingScopeType providerType = BindingScopeType.PROVIDER;
        // The StoreOwner type is keyed by its KClass and qualifier D_2.a and is served by
        // storeOwnerFactory under the PROVIDER scope type.
        registrar.bind(storeOwnerType, providerType, qualifier, storeOwnerFactory);
        registrar.register(new CommandsModule());
        registrar.register(new FilteringModule());
        registrar.register(new ImageServiceModule());
        registrar.register(new SearchModule());
        registrar.register(new InboxModule());
        registrar.register(new SessionModule());
        registrar.register(new StyleModule());
        registrar.register(new AnalyticsModule());
        registrar.register(new AppReviewModule());
        registrar.register(new ActionsModule());
        registrar.register(new CardsModule());
        registrar.register(new ListsModule());
        registrar.register(new InterestsModule());
        ThemedViewModelFactory themedFactory = ThemedViewModelFactory.INSTANCE;
        ThemedViewModelFactory themedFactoryReference = ThemedViewModelFactory.INSTANCE;
        // The resolver looks up the four dependencies in the requesting scope and hands them to
        // ThemedViewModelFactory.INSTANCE. Each ThemedViewModel request goes through it.
        ThemedDependencyResolver themedResolver = new ThemedDependencyResolver();
        registrar.bind(reflectionFactory.b(ThemedViewModel.class), providerType, qualifier, themedResolver);
        // The same BindingFactory class is built with argument 1 here and with argument 2 below
        // for the notifications binding.
        BindingFactory serviceFactory = new BindingFactory(1);
        registrar.bind(reflectionFactory.b(LayoutDataProvider.class), providerType, qualifier, serviceFactory);
        BindingFactory notificationsFactory = new BindingFactory(2);
        // This is the only binding in this method that uses the SINGLETON scope type. The other
        // three use PROVIDER.
        registrar.bind(reflectionFactory.b(NotificationsApi.class), BindingScopeType.SINGLETON, qualifier, notificationsFactory);
    }
    
    @Override
    public void declareServices(BindingScope bindingScope) {
        // Passes the scope unchanged to the interface's default implementation.
        FeatureModule.Defaults.declareServices(bindingScope);
    }
}
