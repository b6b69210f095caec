/*
 * Supplies the composable body of a list screen: it renders ListContent with the screen's layout
 * data unless the composer may skip.
 */
package app.closures;

import androidx.compose.runtime.Composer;

import com.allevan.lorroren.list.initializer.ListLayoutData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ComposableBody implements Function2 {
    public final ListScreen owner;
    public ComposableBody(ListScreen owner) {
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Masking with 11 keeps bits 0, 1 and 3, and only a masked value of 2 with a skipping
        // composer skips; flags 2 or 6 can therefore skip, while 3 always renders.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KProperty<Object>[] properties = ListScreen.delegatedProperties;
            ListScreen owner = this.owner;
            owner.ListContent((ListLayoutData) owner.getLayoutData(), composer, 72);
        }

        return Unit.INSTANCE;
    }
}
