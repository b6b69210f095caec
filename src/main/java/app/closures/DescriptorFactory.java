/*
 * Returns one of six values chosen by kind: fallback text styles, an object serializer for
 * ScheduleAction.LoadItems, the current default primary text color, a new
 * ActivitiesListLayoutWrapper, a parser combining the negation and path parsers, or an enum
 * serializer for Accuracy. Cases 1, 3, 4 and the default build a new object on each call, and the
 * color is read from the current default colors provider at call time.
 */
package app.closures;

import activities.ActivitiesListLayoutWrapper;
import json.query.QueryParser;
import parsing.Combinators;
import serializers.EnumSerializers;
import typography.TextStyles;

import com.allevan.core.location.recipe.Accuracy;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.BaseColors;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlinx.serialization.internal.ObjectSerializer;

public final class DescriptorFactory implements Function0 {
    public final int kind;
    public DescriptorFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    return TextStyles.FALLBACK;
                }
            case 1:
                return new ObjectSerializer<ScheduleAction.LoadItems>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.LoadItems", ScheduleAction.LoadItems.INSTANCE, new Annotation[0]);
            case 2:
                {
                    BaseColors.Companion.getClass();
                    return BaseColors.DefaultColorsProvider.current().text.primary;
                }
            case 3:
                return new ActivitiesListLayoutWrapper();
            case 4:
                // negationParser is passed to Combinators.or before pathParser.
                return Combinators.or(QueryParser.negationParser, QueryParser.pathParser);
            default:
                // Two serial names and two null annotation entries are given alongside
                // Accuracy.values().
                return EnumSerializers.annotatedEnum("com.allevan.core.location.recipe.Accuracy", Accuracy.values(), new String[]{"coarse", "fine"}, new Annotation[][]{null, null});
        }
    }
}
