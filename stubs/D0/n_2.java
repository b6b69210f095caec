// Stand-in name for Compose's SemanticsModifierKt, as the renamed code calls it (a = semantics):
// hands on to the real one, giving the block the real receiver as the renamed D0.B it casts to
// (block: that form of a renamed semantics block, for the real semantics elements); a = the
// counter of semantics ids, as the renamed code reads it.
package D0;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    public static final AtomicInteger a = new AtomicInteger(0);

    public static a0.f_2 a(a0.f_2 modifier, Function1<? super B, ?> properties) {
        return a0.f_2.of(SemanticsModifierKt.semantics(modifier, false, block(properties)));
    }

    public static Function1<SemanticsPropertyReceiver, Unit> block(Function1<? super B, ?> properties) {
        return receiver -> {
            properties.invoke(new B() {
                @Override
                public <T> void set(SemanticsPropertyKey<T> key, T value) {
                    receiver.set(key, value);
                }
            });
            return Unit.INSTANCE;
        };
    }
}
