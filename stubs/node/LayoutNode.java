// Stand-in name for Compose's LayoutNode, as the renamed code types the node constructor it hands
// to createNode: the real constructor.
package node;

import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    private LayoutNode() {
    }

    public static final class NodeConstructor implements Function0<androidx.compose.ui.node.ComposeUiNode> {
        private final Function0<androidx.compose.ui.node.ComposeUiNode> real;

        NodeConstructor(Function0<androidx.compose.ui.node.ComposeUiNode> real) {
            this.real = real;
        }

        @Override
        public androidx.compose.ui.node.ComposeUiNode invoke() {
            return real.invoke();
        }
    }
}
