// Stand-in name for Compose UI's ComposeUiNode, as the renamed layouts read its companion (u) and
// the companion's constructor and setters (a_2: b_5 = Constructor, f = SetMeasurePolicy,
// e_4 = SetResolvedCompositionLocals, g = SetCompositeKeyHash, d_4 = SetModifier): each hands on
// to the real one, taking the renamed measure policy, local map and modifier as they are.
package x0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface g_2 {
    a_2 u = new a_2();

    final class a_2 {
        public static final A_2$a b_5 = new A_2$a();
        public static final g_2$a_2$b f = new g_2$a_2$b();
        public static final g_2$a_2$d e_4 = new g_2$a_2$d();
        public static final g_2$a_2$a g = new g_2$a_2$a();
        public static final g_2$a_2$c d_4 = new g_2$a_2$c();
    }
}
