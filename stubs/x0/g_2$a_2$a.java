// Stand-in name for Compose UI's SetCompositeKeyHash, as the renamed code hands it to O.k_2.g
// (apply): hands on to the real one.
package x0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$a implements Function2<ComposeUiNode, Integer, Unit> {
    @Override
    public Unit invoke(ComposeUiNode node, Integer hash) {
        return ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, hash);
    }
}
