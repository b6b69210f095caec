// Stand-in name for Compose UI's SetModifier, as the renamed code hands it to J3.a_2.A
// (Updater.set): hands on to the real SetModifier.
package x0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$c implements Function2<ComposeUiNode, Modifier, Unit> {
    @Override
    public Unit invoke(ComposeUiNode node, Modifier value) {
        return ComposeUiNode.Companion.getSetModifier().invoke(node, value);
    }
}
