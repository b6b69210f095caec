/*
 * Wires the widget feature into the dependency registrar. registerComponents binds the shared
 * configuration holder, the two recipe classes, the two resolvers and the widget view model. It
 * then attaches one factory to the collection feature key and one to each of eighteen widget keys.
 * Several factories read bindings made here: the recipe factories read the holder, and
 * WidgetResolverFactory and WidgetCollectionResolverFactory read their resolvers. Context,
 * RouteController, AggregateMetricsService, ImageService, LinkResolver and CounterResolver are
 * looked up by factories but not bound in this module. uninstall hands the scope to the
 * FeatureModule default.
 */
package com.allevan.lorroren.widgets;

import widgetinitializers.CalendarWidget;
import widgetinitializers.CollectionWidget;
import widgetinitializers.HeaderWidget;
import widgetinitializers.LinkWidget;
import widgetinitializers.ListWidget;
import widgetinitializers.MapWidget;
import widgetinitializers.MetricsWidget;
import widgetinitializers.ProgressWidget;
import widgetinitializers.RouteFeature;
import widgetinitializers.RouteGroupFeature;
import widgetinitializers.ScheduleWidget;
import widgetinitializers.SearchWidget;
import widgetinitializers.TextWidget;
import widgetinitializers.ImageWidget;
import widgetinitializers.WidgetInitializerRegistry;

import recipe.RecipeProvider;
import recipe.RecipeOverride;

import resolver.WidgetResolver;
import resolver.WidgetCollectionResolver;

import qualifiers.DefaultQualifier;

import app.di2.FeatureProviders;
import app.di3.DependencyDefinition;
import app.di3.ProviderBindings;
import configuration.WidgetCollectionConfigurationHolder;
import app.graphics.cache.ViewBindings;
import app.lorroren.BindingProviderAdapter;
import app.widgets.WidgetViewModel;

import androidx.lifecycle.U_2;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.widgets.initializer.CounterInitializer;
import com.allevan.lorroren.widgets.initializer.LinkResolverInitializer;
import com.allevan.lorroren.widgets.initializer.RouteFeatureInitializer;
import com.allevan.lorroren.widgets.initializer.WidgetInitializer;

import hd.H_2;
import hd.m_2;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

public final class WidgetsModule implements FeatureModule {

    @Override
    public final void registerComponents(ComponentRegistrar registrar) {
        m_2.e(registrar, "registrar");
        // This is the only SINGLETON binding in the module. RecipeProviderFactory and
        // RecipeOverrideFactory look the holder up under this same default qualifier.
        registrar.register(H_2.a.b(WidgetCollectionConfigurationHolder.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, new FeatureProviders(1));
        RecipeProviderFactory recipeProviderFactory = new RecipeProviderFactory();
        // Bound with the string qualifier "recipe" instead of DefaultQualifier. The factory itself
        // still fetches its holder under the default qualifier.
        registrar.register(H_2.a.b(RecipeProvider.class), BindingScopeType.PROVIDER, "recipe", recipeProviderFactory);
        RecipeOverrideFactory recipeOverrideFactory = new RecipeOverrideFactory();
        // Likewise bound under the string qualifier "recipeOverride". Its factory also needs a
        // Context from the scope, and this module does not bind one.
        registrar.register(H_2.a.b(RecipeOverride.class), BindingScopeType.PROVIDER, "recipeOverride", recipeOverrideFactory);
        // Default-qualified WidgetResolver binding that WidgetResolverFactory reads when it builds
        // the view model.
        registrar.register(H_2.a.b(WidgetResolver.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new ProviderBindings(0));
        // Default-qualified WidgetCollectionResolver binding that WidgetCollectionResolverFactory
        // reads.
        registrar.register(H_2.a.b(WidgetCollectionResolver.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new DependencyDefinition(0));
        WidgetResolverFactory widgetResolverFactory = new WidgetResolverFactory();
        // the view model is bound with its own class as qualifier
        registrar.register(H_2.a.b(U_2.class), BindingScopeType.PROVIDER, WidgetViewModel.class, new BindingProviderAdapter(widgetResolverFactory));
        FeatureKey featureKey = WidgetCollectionFeature.KEY;
        // The collection feature goes through ViewBindings.register with a FeatureKey. The widget
        // keys below use WidgetInitializerRegistry and WidgetKey values instead.
        ViewBindings.register(registrar, featureKey, new WidgetCollectionResolverFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey = CollectionWidget.KEY;
        // From here on each WidgetKey gets exactly one factory, and every one implements p_2. Most
        // return a new instance with no lookups. The LinkResolver, RouteFeature,
        // RouteGroupFeature, RouteFeatureInitializer and CounterInitializer factories first pull
        // dependencies from the scope.
        WidgetInitializerRegistry.register(registrar, widgetKey, new CollectionWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey2 = LinkResolverInitializer.KEY;
        // Needs a default-qualified LinkResolver in the scope. The initializer is then built
        // through LinkResolverConstructor.
        WidgetInitializerRegistry.register(registrar, widgetKey2, new LinkResolverFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey3 = RouteFeature.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey3, new RouteFeatureFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey4 = RouteGroupFeature.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey4, new RouteGroupFeatureFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey5 = MetricsWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey5, new MetricsWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey6 = SearchWidget.KEY;
        // Despite the NoArg prefix, this factory takes a scope and parameters like the others
        // registered here, and ignores both.
        WidgetInitializerRegistry.register(registrar, widgetKey6, new NoArgSearchWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey7 = CalendarWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey7, new NoArgCalendarWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey8 = RouteFeatureInitializer.KEY;
        // Needs RouteController, AggregateMetricsService and ImageService in the scope, looked up
        // in that order.
        WidgetInitializerRegistry.register(registrar, widgetKey8, new RouteFeatureInitializerFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey9 = WidgetInitializer.KEY;
        // WidgetInitializer.KEY maps to a factory that returns a plain WidgetInitializer with no
        // dependencies.
        WidgetInitializerRegistry.register(registrar, widgetKey9, new NoArgRouteInitializerFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey10 = HeaderWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey10, new HeaderWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey11 = ListWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey11, new ListWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey12 = CounterInitializer.KEY;
        // Needs a default-qualified CounterResolver in the scope.
        WidgetInitializerRegistry.register(registrar, widgetKey12, new CounterInitializerFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey13 = TextWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey13, new TextWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey14 = ImageWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey14, new ImageWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey15 = LinkWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey15, new LinkWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey16 = MapWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey16, new MapWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey17 = ScheduleWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey17, new ScheduleWidgetFactory());
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey18 = ProgressWidget.KEY;
        WidgetInitializerRegistry.register(registrar, widgetKey18, new ProgressWidgetFactory());
    }

    @Override
    public final void uninstall(BindingScope bindingScope) {
        // Removal is left entirely to the FeatureModule default implementation. The bindings
        // registered above get no module-specific teardown here.
        FeatureModule.DefaultImpls.uninstall(bindingScope);
    }
}
