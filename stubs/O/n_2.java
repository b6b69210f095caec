// Stand-in name for Compose's ComposerImpl, as the renamed code types the composer that q
// (startRestartGroup) gives: the same delegating composer as k_2 (runtime.ComposerImpl).
package O;

import androidx.compose.runtime.Composer;

public final class n_2 extends runtime.ComposerImpl {
    public n_2(Composer real) {
        super(real);
    }
}
