// Stand-in name for Compose's SemanticsModifierKt, as the renamed code calls it (a = semantics):
// hands on to the real one, giving the block the real receiver as the renamed D0.B it casts to.
package D0;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static a0.f_2 a(a0.f_2 modifier, Function1<? super B, Unit> properties) {
        return a0.f_2.of(SemanticsModifierKt.semantics(modifier, false, receiver -> properties.invoke(new B() {
            @Override
            public <T> void set(SemanticsPropertyKey<T> key, T value) {
                receiver.set(key, value);
            }
        })));
    }
}
