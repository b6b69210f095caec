// Stand-in name for Compose UI's SetResolvedCompositionLocals, as the renamed code hands it to J3.a_2.A
// (Updater.set): hands on to the real SetResolvedCompositionLocals (taking the renamed map as it is).
package x0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$d implements Function2<ComposeUiNode, Object, Unit> {
    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value instanceof O.y0_2 ? ((O.y0_2) value).real : (CompositionLocalMap) value);
    }
}
