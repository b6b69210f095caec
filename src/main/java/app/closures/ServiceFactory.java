/*
 * Creates one of ten values chosen by kind, ranging from theme fallbacks and colors to
 * serializers, services, parsers and a login fragment. Any kind above 8, or a negative one,
 * returns a new CalrerelLoginFragment. Nothing is kept between calls, so each call builds or reads
 * its value again.
 */
package app.closures;

import calrerel.login.CalrerelLoginFragment;
import app.performance.AppContextProvider;
import profile.ProfileFlags;
import json.query.QueryParser;
import parsing.CharParsers;
import parsing.Combinators;
import parsing.ConditionBuilder;

import com.allevan.core.services.manager.ServicesConfiguration;
import com.allevan.core.services.manager.ServicesStarter;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.ThemeColors;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ServiceFactory implements Function0 {
    public final int kind;
    public ServiceFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    return ThemeColors.FALLBACK;
                }
            case 1:
                return new ObjectSerializer<ScheduleAction.LoadDatePicker>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.LoadDatePicker", ScheduleAction.LoadDatePicker.INSTANCE, new Annotation[0]);
            case 2:
                // Kinds 2, 4 and 7 are identical: each call asks ProfileFlags.create for a value,
                // using the context from AppContextProvider.
                return ProfileFlags.create(AppContextProvider.get());
            case 3:
                {
                    ServicesConfiguration.Start.Companion companion = ServicesConfiguration.Start.Companion;
                    return new ServicesStarter();
                }
            case 4:
                return ProfileFlags.create(AppContextProvider.get());
            case 5:
                // JsonSerializerConfigurer uses kind 5 as the supplier for its JsonArray element.
                return Se.c_2.b;
            case 6:
                {
                    BaseColors.Companion.getClass();
                    return BaseColors.DefaultColorsProvider.current().backgroundColors.primary;
                }
            case 7:
                return ProfileFlags.create(AppContextProvider.get());
            case 8:
                {
                    // The separator is a '|' character combined with CharParsers.separator through
                    // separatedBy.
                    ConditionBuilder separator = Combinators.separatedBy(CharParsers.character('|'), CharParsers.separator);
                    ConditionBuilder parser = QueryParser.conditionParser;
                    Intrinsics.checkNotNullParameter(parser, "parser");
                    // The result is the condition parser followed by Combinators.many of
                    // keepRight(separator, condition), joined with prepend. The condition parser
                    // is read from a static field and null-checked first.
                    return Combinators.prepend(parser, Combinators.many(Combinators.keepRight(separator, parser)));
                }
            default:
                return new CalrerelLoginFragment();
        }
    }
}
