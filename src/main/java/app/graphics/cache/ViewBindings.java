package app.graphics.cache;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import navigation.feature.initializer.FeatureInitializer;

import registration.BindingParams;
import registry.ComponentRegistrar;
import scope.BindingScope;
import scopes.BindingScopeType;

/**
 * Registers a feature's initializer under the feature's key, where navigation looks it up
 * (DIFeatureResolver). The modules call it under several names; each does the same.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void register(ComponentRegistrar registrar, FeatureKey key, Function2<? super BindingScope, ? super BindingParams, ?> factory) {
        registrar.bind(Reflection.getOrCreateKotlinClass(FeatureInitializer.class), BindingScopeType.PROVIDER, key, (Function2) factory);
    }

    public static void bind(ComponentRegistrar registrar, FeatureKey key, Function2<? super BindingScope, ? super BindingParams, ?> factory) {
        register(registrar, key, factory);
    }

    public static void bindFeature(ComponentRegistrar registrar, FeatureKey key, Function2<? super BindingScope, ? super BindingParams, ?> factory) {
        register(registrar, key, factory);
    }

    public static void registerFeature(ComponentRegistrar registrar, FeatureKey key, Function2<? super BindingScope, ? super BindingParams, ?> factory) {
        register(registrar, key, factory);
    }

    /** A reducer's result that only sets the state. */
    public static <S> reducer.ReducerResult<S> withState(S state) {
        return new reducer.ReducerResult<>(state);
    }

    /** A reducer's result that sets the state, then dispatches the actions. */
    public static <S> reducer.ReducerResult<S> withActions(S state, Object[] actions) {
        return new reducer.ReducerResult<>(state, null, java.util.Arrays.asList(actions));
    }

    public static void bindView(ComponentRegistrar registrar, FeatureKey key, Function2<? super BindingScope, ? super BindingParams, ?> factory) {
        register(registrar, key, factory);
    }
}
