// Stand-in name for Compose's RecomposeScopeImpl, as the renamed code sets its block after
// endRestartGroup: recomposition runs the block with the real composer wrapped into the renamed one.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdateScope implements androidx.compose.runtime.ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public Object block;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        this.block = block;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        ((Function2) block).invoke(O.k_2.of(composer), changed);
        return kotlin.Unit.INSTANCE;
    }
}
