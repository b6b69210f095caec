/*
 * Creates one of eight values chosen by kind, including a fresh grid scroll state, theme and
 * service values and a login fragment. Any kind above 6, or a negative one, returns an
 * AnalyticsKeyCompanion for "uri".
 */
package app.closures;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import calrerel.login.CalrerelLoginFragment;
import app.analytics.AnalyticsKeyCompanion;
import app.performance.AppContextProvider;
import profile.ProfileFlags;
import values.ValueFactory;

import com.allevan.lorroren.color.BaseColors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public ServiceProvider(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    // Each call returns a new LazyGridState at the first item with zero scroll
                    // offset, so callers never share this state.
                    return new LazyGridState(0, 0);
                }
            case 1:
                return ValueFactory.create(35);
            case 2:
                // JsonSerializerConfigurer uses kind 2 as the supplier for its JsonLiteral
                // element.
                return Se.o_2.b;
            case 3:
                {
                    BaseColors.Companion.getClass();
                    return BaseColors.DefaultColorsProvider.current().accentColors.secondary;
                }
            case 4:
                return ProfileFlags.create(AppContextProvider.get());
            case 5:
                return new CalrerelLoginFragment();
            case 6:
                // Kind 6 never returns a value: every invocation throws IllegalStateException with
                // this message.
                throw new IllegalStateException("LocalizationService isn't available in this Composition".toString());
            default:
                return new AnalyticsKeyCompanion("uri");
        }
    }
}
