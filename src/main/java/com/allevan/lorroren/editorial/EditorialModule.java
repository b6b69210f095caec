/*
 * Registers the editorial feature's bindings with a component registrar: a singleton page
 * repository, two provider-scoped recipe sources under string qualifiers, and the editorial page
 * feature under its feature key. Each registration pairs a type with a binding object that, when
 * the scope invokes it with itself and the binding parameters, resolves its dependencies from that
 * scope under the default qualifier and hands them to a matching factory singleton, which calls
 * the constructor. Nothing is built during registration; dependencies are looked up only when a
 * binding runs.
 */
package com.allevan.lorroren.editorial;

import qualifiers.DefaultQualifier;

import android.content.Context;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;

import recipe.RecipeOverrideSource;
import recipe.RecipeSource;

import repository.EditorialLocalization;
import repository.EditorialPageRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import internal.Reflection;
import internal.ReflectionFactory;

import java.util.Arrays;

import config.ConfigProvider;

import kotlin.reflect.KClass;

import dependency.DependencyHelper;

import modules.FeatureModule;

import registration.BindingParams;
import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

import app.graphics.cache.ViewBindings;

public final class EditorialModule implements FeatureModule {

    @Override
    public final void registerComponents(ComponentRegistrar registrar) {
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        LocalizationFactory factory = LocalizationFactory.INSTANCE;
        LocalizationFactory factory1 = LocalizationFactory.INSTANCE;
        LocalizationBinding localizationBinding = new LocalizationBinding();
        DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
        ReflectionFactory reflection = Reflection.factory;
        // Requests for EditorialPageRepository get the EditorialLocalization that
        // LocalizationBinding builds, registered as SINGLETON under the default qualifier; the
        // recipe sources and the feature all resolve this type.
        registrar.register(reflection.getOrCreateKotlinClass(EditorialPageRepository.class), BindingScopeType.SINGLETON, qualifier, localizationBinding);
        RecipeFactory factory2 = RecipeFactory.INSTANCE;
        RecipeFactory factory3 = RecipeFactory.INSTANCE;
        RecipeBinding recipeBinding = new RecipeBinding();
        KClass recipeClass = reflection.getOrCreateKotlinClass(RecipeSource.class);
        BindingScopeType provider = BindingScopeType.PROVIDER;
        // Registered under the string qualifier "recipe" rather than the default one, so a lookup
        // has to name it.
        registrar.register(recipeClass, provider, "recipe", recipeBinding);
        RecipeOverrideFactory factory4 = RecipeOverrideFactory.INSTANCE;
        RecipeOverrideFactory factory5 = RecipeOverrideFactory.INSTANCE;
        RecipeOverrideBinding recipeOverrideBinding = new RecipeOverrideBinding();
        // Same scope type as RecipeSource, under the qualifier "recipeOverride"; its binding needs
        // both a Context and the repository from the scope.
        registrar.register(reflection.getOrCreateKotlinClass(RecipeOverrideSource.class), provider, "recipeOverride", recipeOverrideBinding);
        EditorialPageFeature.Companion.getClass();
        FeatureKey key = EditorialPageFeature.FEATURE_KEY;
        EditorialPageFeatureFactory factory6 = EditorialPageFeatureFactory.INSTANCE;
        EditorialPageFeatureFactory factory7 = EditorialPageFeatureFactory.INSTANCE;
        // The feature is registered through ViewBindings with the same FEATURE_KEY that
        // EditorialPageFeature reports from getKey, so both sides refer to one key.
        ViewBindings.registerFeature(registrar, key, new EditorialPageBinding());
    }

    @Override
    public final void initialize(BindingScope scope) {
        // Delegates to the shared installer with the scope; this module adds no setup of its own.
        FeatureModule.ModuleInstaller.install(scope);
    }

    /**
     * Constructor reference used by LocalizationBinding; arity 1 matches invoke(Object), which
     * takes the resolved ConfigProvider.
     */
    public static final class LocalizationFactory extends FunctionReferenceImpl implements Function1 {
        public static final LocalizationFactory INSTANCE = new LocalizationFactory(1, EditorialLocalization.class, "<init>",
                "<init>(Lcom/allevan/core/localization/service/LocalizationService;)V", 0);

        @Override
        public final Object invoke(Object p1) {
            // An argument of another type fails this cast with ClassCastException, and a null
            // fails the check below under the name "p0".
            ConfigProvider service = (ConfigProvider) p1;
            Intrinsics.checkNotNullParameter(service, "p0");
            return new EditorialLocalization(service);
        }

        public LocalizationFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Constructor reference for RecipeSource, taking the repository that RecipeBinding resolves.
     */
    public static final class RecipeFactory extends FunctionReferenceImpl implements Function1 {
        public static final RecipeFactory INSTANCE = new RecipeFactory(1, RecipeSource.class, "<init>",
                "<init>(Lcom/allevan/lorroren/editorial/repository/EditorialPageRepository;)V", 0);

        @Override
        public final Object invoke(Object p1) {
            EditorialPageRepository repository = (EditorialPageRepository) p1;
            Intrinsics.checkNotNullParameter(repository, "p0");
            return new RecipeSource(repository);
        }

        public RecipeFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Two-argument constructor reference; the argument order (context, repository) must match the
     * order RecipeOverrideBinding passes them in.
     */
    public static final class RecipeOverrideFactory extends FunctionReferenceImpl implements Function2 {
        public static final RecipeOverrideFactory INSTANCE = new RecipeOverrideFactory(2, RecipeOverrideSource.class, "<init>",
                "<init>(Landroid/content/Context;Lcom/allevan/lorroren/editorial/repository/EditorialPageRepository;)V",
                0);

        @Override
        public final Object invoke(Object p1, Object p2) {
            Context context = (Context) p1;
            EditorialPageRepository repository = (EditorialPageRepository) p2;
            Intrinsics.checkNotNullParameter(context, "p0");
            Intrinsics.checkNotNullParameter(repository, "p1");
            return new RecipeOverrideSource(context, repository);
        }

        public RecipeOverrideFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Constructor reference for EditorialPageFeature, used by EditorialPageBinding with the
     * resolved repository.
     */
    public static final class EditorialPageFeatureFactory extends FunctionReferenceImpl implements Function1 {
        public static final EditorialPageFeatureFactory INSTANCE = new EditorialPageFeatureFactory(1, EditorialPageFeature.class, "<init>",
                "<init>(Lcom/allevan/lorroren/editorial/repository/EditorialPageRepository;)V", 0);

        @Override
        public final Object invoke(Object p1) {
            EditorialPageRepository repository = (EditorialPageRepository) p1;
            Intrinsics.checkNotNullParameter(repository, "p0");
            return new EditorialPageFeature(repository);
        }

        public EditorialPageFeatureFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Binding for the repository type: invoked with the scope and binding parameters, it ignores
     * the parameters beyond a null check and builds from a ConfigProvider resolved with no
     * parameters.
     */
    public static final class LocalizationBinding implements Function2 {
        @Override
        public final Object invoke(Object p1, Object p2) {
            BindingScope scope = (BindingScope) p1;
            BindingParams params = (BindingParams) p2;
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(params, "it");
            LocalizationFactory factory = LocalizationFactory.INSTANCE;
            Object[] args = new Object[0];
            DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
            // Nothing here catches failures, so an exception from this nested resolve propagates
            // to the caller that asked for the repository.
            return factory.invoke(DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), qualifier, new BindingParams(Arrays.copyOf(args, 0)))));
        }
    }

    public static final class RecipeBinding implements Function2 {
        @Override
        public final Object invoke(Object p1, Object p2) {
            BindingScope scope = (BindingScope) p1;
            BindingParams params = (BindingParams) p2;
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(params, "it");
            RecipeFactory factory = RecipeFactory.INSTANCE;
            Object[] args = new Object[0];
            DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
            // Resolving EditorialPageRepository goes back through LocalizationBinding's
            // registration, so each recipe source is built on top of that repository.
            return factory.invoke(DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(EditorialPageRepository.class), qualifier, new BindingParams(Arrays.copyOf(args, 0)))));
        }
    }

    public static final class RecipeOverrideBinding implements Function2 {
        @Override
        public final Object invoke(Object p1, Object p2) {
            BindingScope scope = (BindingScope) p1;
            BindingParams params = (BindingParams) p2;
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(params, "it");
            RecipeOverrideFactory factory = RecipeOverrideFactory.INSTANCE;
            Object[] args = new Object[0];
            DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
            ReflectionFactory reflection = Reflection.factory;
            // Context is resolved before the repository, and the two are passed to the factory in
            // that same order.
            Object context = DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(Context.class), qualifier, new BindingParams(Arrays.copyOf(args, 0))));
            Object[] args1 = new Object[0];
            return factory.invoke(context, DependencyHelper.get(scope.resolve(reflection.getOrCreateKotlinClass(EditorialPageRepository.class), qualifier, new BindingParams(Arrays.copyOf(args1, 0)))));
        }
    }

    public static final class EditorialPageBinding implements Function2 {
        @Override
        public final Object invoke(Object p1, Object p2) {
            BindingScope scope = (BindingScope) p1;
            BindingParams params = (BindingParams) p2;
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(params, "it");
            EditorialPageFeatureFactory factory = EditorialPageFeatureFactory.INSTANCE;
            Object[] args = new Object[0];
            DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
            // Builds a new EditorialPageFeature around the repository resolved from the scope on
            // this call.
            return factory.invoke(DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(EditorialPageRepository.class), qualifier, new BindingParams(Arrays.copyOf(args, 0)))));
        }
    }
}
