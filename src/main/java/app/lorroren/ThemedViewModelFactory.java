/*
 * Exposes the four-argument ThemedViewModel constructor as a Function4 singleton. Invoke casts its
 * arguments, rejects nulls and builds the view model. The static instance passes arity 4, the
 * owner class, the name <init> and a JVM signature string to FunctionReferenceImpl.
 */
package app.lorroren;

import config.ConfigProvider;
import com.allevan.lorroren.color.repository.ColorRepository;
import app.imageservice.ImageClient;
import com.allevan.lorroren.textstyle.subsystem.TextStyleRepository;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import styling.ThemedViewModel;

/** Constructor reference of {@link ThemedViewModel}. */
public final class ThemedViewModelFactory extends FunctionReferenceImpl implements Function4 {
    public static final ThemedViewModelFactory INSTANCE;
    
    public ThemedViewModelFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Arguments must arrive in the order color, text style, config, image. A wrong type throws
        // ClassCastException at these casts.
        final ColorRepository colorRepository = (ColorRepository) p0;
        final TextStyleRepository textStyleRepository = (TextStyleRepository) p1;
        final ConfigProvider localizationService = (ConfigProvider) p2;
        final ImageClient imageClient = (ImageClient) p3;
        // The null checks come after the casts, because casting null succeeds.
        Intrinsics.checkNotNullParameter(colorRepository, "p0");
        Intrinsics.checkNotNullParameter(textStyleRepository, "p1");
        Intrinsics.checkNotNullParameter(localizationService, "p2");
        Intrinsics.checkNotNullParameter(imageClient, "p3");
        return new ThemedViewModel(colorRepository, textStyleRepository, localizationService, imageClient);
    }
    
    static {
        // Created once when the class loads. Both the module and the resolver read this same
        // instance.
        INSTANCE = new ThemedViewModelFactory(4, ThemedViewModel.class, "<init>", "<init>(Lcom/allevan/lorroren/color/repository/ColorRepository;Lcom/allevan/lorroren/textstyle/subsystem/TextStyleRepository;Lcom/allevan/core/localization/service/LocalizationService;Lcom/allevan/lorroren/imageservice/ImageClient;)V", 0);
    }
}
