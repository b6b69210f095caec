// Stand-in name for Compose's ComposerImpl, as the renamed code reads it: the delegating composer
// of O.k_2 with the fields the renamed code reads (compoundKeyHash, inserting, applier), kept
// current (k_2.sync) after each call that can change them; end(node) ends a node or a replace group.
package runtime;

public class ComposerImpl extends O.k_2 {
    public int compoundKeyHash;
    public boolean inserting;
    public final Applier applier;

    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
        applier = Applier.Companion.of(real.getApplier());
    }

    @Override
    public void sync() {
        super.sync();
        compoundKeyHash = P_3;
        inserting = O_3;
    }

    public final void end(boolean node) {
        T(node);
    }

    public final boolean changedInt(int value) {
        return real.changed(value);
    }

    public final CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        ScopeUpdateScope renamed = new ScopeUpdateScope();
        scope.updateScope(renamed);
        return renamed;
    }

    @Override
    public void startReusableNode() {
        super.startReusableNode();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        super.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        super.endReplaceGroup();
        sync();
    }

    @Override
    public void endNode() {
        super.endNode();
        sync();
    }

    @Override
    public void updateRememberedValue(Object value) {
        super.updateRememberedValue(value);
        sync();
    }
}
