/*
 * Singleton function object that turns one ConfigProvider into a new MapsLocalization, rejecting
 * null. Its superclass holds reflective metadata for a one-argument constructor reference, and
 * LocalizationServiceProvider calls it after resolving the ConfigProvider from the scope.
 */
package app.maps;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

import config.ConfigProvider;

import gd.Function1;

import vb.MapsLocalization;

public final class MapsLocalizationFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity of 1 matches the single argument invoke casts.
     */
    public static final MapsLocalizationFactory INSTANCE = new MapsLocalizationFactory(1, MapsLocalization.class, "<init>", "<init>(Lcom/allevan/core/localization/service/LocalizationService;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        ConfigProvider localizationService = (ConfigProvider) obj;
        Intrinsics.checkNotNullParameter(localizationService, "p0");
        return new MapsLocalization(localizationService);
    }

    public MapsLocalizationFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
