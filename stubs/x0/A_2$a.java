// Stand-in name for Compose UI's node constructor (ComposeUiNode.Constructor), as the renamed code
// hands it to O.k_2.c (createNode): hands on to the real one.
package x0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class A_2$a implements Function0<ComposeUiNode> {
    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
