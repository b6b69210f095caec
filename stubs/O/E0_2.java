// Stand-in name for Compose's RecomposeScopeImpl, as the renamed code sets its block (d) after
// endRestartGroup: recomposition runs d with the real composer wrapped into the renamed one.
package O;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class E0_2 implements Function2<Composer, Integer, Unit> {
    public Object d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((Function2) d).invoke(k_2.of(composer), changed);
        return Unit.INSTANCE;
    }
}
