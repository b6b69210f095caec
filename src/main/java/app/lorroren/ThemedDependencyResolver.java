/*
 * Provider function for ThemedViewModel. From the scope it is given, it resolves a
 * ColorRepository, a TextStyleRepository, a ConfigProvider and an ImageClient, each with empty
 * parameters and qualifier D_2.a. It unwraps each result and passes the four, in that order, to
 * ThemedViewModelFactory.INSTANCE.
 */
package app.lorroren;

import Tc.D_2;

import config.ConfigProvider;
import com.allevan.lorroren.color.repository.ColorRepository;
import app.imageservice.ImageClient;
import com.allevan.lorroren.textstyle.subsystem.TextStyleRepository;

import scope.BindingScope;

import hd.H_2;
import hd.I_2;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

import dependency.DependencyHelper;

/** Resolves the dependencies of a themed view model and constructs it. */
public final class ThemedDependencyResolver implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        BindingScope scope = (BindingScope) p0;
        BindingParams params = (BindingParams) p1;
        // Both arguments must be non-null, or an exception is thrown before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(params, "it");
        ThemedViewModelFactory constructor = ThemedViewModelFactory.INSTANCE;
        Object[] colorParams = new Object[0];
        Object qualifier = D_2.a;
        I_2 reflectionFactory = H_2.a;
        Object colorRepository = DependencyHelper.unwrap(scope.resolve(reflectionFactory.b(ColorRepository.class), qualifier, new BindingParams(Arrays.copyOf(colorParams, 0))));
        Object[] textStyleParams = new Object[0];
        // The dependencies are resolved one after another, in the order of the constructor's
        // parameters.
        Object textStyleRepository = DependencyHelper.unwrap(scope.resolve(reflectionFactory.b(TextStyleRepository.class), qualifier,
                new BindingParams(Arrays.copyOf(textStyleParams, 0))));
        Object[] localizationParams = new Object[0];
        Object localizationService = DependencyHelper.unwrap(scope.resolve(reflectionFactory.b(ConfigProvider.class), qualifier, new BindingParams(Arrays.copyOf(localizationParams, 0))));
        Object[] imageParams = new Object[0];
        // The image client is resolved inline as the fourth argument, so it is the last lookup
        // before construction.
        return constructor.invoke(colorRepository, textStyleRepository, localizationService, DependencyHelper.unwrap(scope.resolve(reflectionFactory.b(ImageClient.class), qualifier, new BindingParams(Arrays.copyOf(imageParams, 0)))));
    }
}
