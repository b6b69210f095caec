// Stand-in name for Compose's ComposeUiNode, as the renamed code emits a layout node by hand: its
// Companion's constructor and setters, each the real one, given the real values behind the renamed
// ones (measure policy, composition locals, modifier).
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final class Companion {
        private static final androidx.compose.ui.node.ComposeUiNode.Companion REAL = androidx.compose.ui.node.ComposeUiNode.Companion;

        public static final LayoutNode.NodeConstructor Constructor = new LayoutNode.NodeConstructor(REAL.getConstructor());
        public static final MeasurePolicySetter SetMeasurePolicy = new MeasurePolicySetter();
        public static final CompositionLocalsSetter SetResolvedCompositionLocals = new CompositionLocalsSetter();
        public static final CompositeKeyHashSetter SetCompositeKeyHash = new CompositeKeyHashSetter();
        public static final ModifierSetter SetModifier = new ModifierSetter();

        private Companion() {
        }

        public static final class MeasurePolicySetter implements Function2<androidx.compose.ui.node.ComposeUiNode, Object, Unit> {
            @Override
            public Unit invoke(androidx.compose.ui.node.ComposeUiNode node, Object policy) {
                // Only a layout.ColumnMeasurePolicy is unwrapped here; any other object must
                // already be a real MeasurePolicy, or the cast below throws ClassCastException.
                Object real = policy instanceof layout.ColumnMeasurePolicy ? ((layout.ColumnMeasurePolicy) policy).real : policy;
                return REAL.getSetMeasurePolicy().invoke(node, (androidx.compose.ui.layout.MeasurePolicy) real);
            }
        }

        public static final class CompositionLocalsSetter implements Function2<androidx.compose.ui.node.ComposeUiNode, Object, Unit> {
            @Override
            public Unit invoke(androidx.compose.ui.node.ComposeUiNode node, Object locals) {
                // Any object other than a Wrap is cast unchanged and must already be a real
                // CompositionLocalMap.
                return REAL.getSetResolvedCompositionLocals().invoke(node,
                        (androidx.compose.runtime.CompositionLocalMap) runtime.CompositionLocalMap.Companion.unwrap(locals));
            }
        }

        public static final class CompositeKeyHashSetter implements Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> {
            @Override
            public Unit invoke(androidx.compose.ui.node.ComposeUiNode node, Integer hash) {
                return REAL.getSetCompositeKeyHash().invoke(node, hash);
            }
        }

        public static final class ModifierSetter implements Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.Modifier, Unit> {
            @Override
            public Unit invoke(androidx.compose.ui.node.ComposeUiNode node, androidx.compose.ui.Modifier modifier) {
                return REAL.getSetModifier().invoke(node, ui.ModifierKt.unwrap(modifier));
            }
        }
    }
}
