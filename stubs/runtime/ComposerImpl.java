// Stand-in name for Compose's ComposerImpl, as the renamed code reads it: the delegating composer
// of O.k_2 with the fields the renamed code reads (compoundKeyHash, inserting, applier), kept
// current after each call that can change them; end(node) ends a node or a replace group.
package runtime;

public class ComposerImpl extends O.k_2 {
    public int compoundKeyHash;
    public boolean inserting;
    public final Applier applier;

    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
        applier = Applier.Companion.of(real.getApplier());
        refresh();
    }

    private void refresh() {
        compoundKeyHash = real.getCompoundKeyHash();
        inserting = real.getInserting();
    }

    public final void end(boolean node) {
        T(node);
        refresh();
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
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        super.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        super.endReplaceGroup();
        refresh();
    }

    @Override
    public void endNode() {
        super.endNode();
        refresh();
    }

    @Override
    public void updateRememberedValue(Object value) {
        super.updateRememberedValue(value);
        refresh();
    }
}
