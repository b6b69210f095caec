// Stand-in name for Compose's Composer, as the renamed code calls it: its composables take it and
// its lambdas cast the composer they get back to it. A Composer that hands every call on to the
// real one, with the renamed members: q = startRestartGroup (giving the n_2 form), J = changed,
// m = changedInstance, t = skipping, x = skipToGroupEnd, K / T(false) = start / end a replace group
// (runtime.Composer's K; T(true) ends a node), y = consume (a Density in its renamed form), h / D = rememberedValue /
// updateRememberedValue (h gives a_2.a for the real composer's Empty), X = endRestartGroup, whose
// scope runs its d on recomposition with the real composer wrapped back into an n_2.
// Node emission as the renamed layouts inline it: d / k = changed(boolean / long), P = the current
// composition local map (as an O.y0_2), P_3 = the compound key hash and O_3 = inserting (fields,
// kept up to date as groups open and close), a = the applier (an O.e_2), s = startReusableNode,
// c = createNode, B = useNode, g = apply.
// The schedule card's names for the same: E = the compound key hash, A = the current composition
// local map (an O.y0_2), u = the applier (the O.e_2 above), n = inserting, I = endNode, f = start a
// replace group; y gives a colour scheme in its renamed form (M.o_2).
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public class k_2 implements runtime.Composer {
    public final Composer real;
    public final e_2 a;
    public int P_3;
    public boolean O_3;

    public k_2(Composer real) {
        this.real = real;
        this.a = new e_2(real.getApplier());
        sync();
    }

    public void sync() {
        P_3 = real.getCompoundKeyHash();
        O_3 = real.getInserting();
    }

    /** The renamed form of a composer the real runtime hands in. */
    public static n_2 of(Composer composer) {
        if (composer instanceof n_2) {
            return (n_2) composer;
        }
        return new n_2(composer instanceof k_2 ? ((k_2) composer).real : composer);
    }

    /** Composer.Companion: a is Empty, what h gives where nothing is remembered. */
    public static final class a_2 {
        public static final k_2$a_2$a a = new k_2$a_2$a();
    }

    public final n_2 q(int key) {
        real.startRestartGroup(key);
        n_2 started = of(this);
        started.sync();
        return started;
    }

    public final boolean J(Object value) {
        return real.changed(value);
    }

    public final boolean d(boolean value) {
        return real.changed(value);
    }

    public final boolean k(long value) {
        return real.changed(value);
    }

    public final boolean m(Object value) {
        return real.changedInstance(value);
    }

    public final boolean t() {
        return real.getSkipping();
    }

    public final void x() {
        real.skipToGroupEnd();
        sync();
    }

    public final void T(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    @Override
    public final void K(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public final y0_2 P() {
        return new y0_2(real.getCurrentCompositionLocalMap());
    }

    public final void s() {
        real.startReusableNode();
        sync();
    }

    public final <T> void c(kotlin.jvm.functions.Function0<? extends T> factory) {
        real.createNode(factory);
    }

    public final void B() {
        real.useNode();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void g(kotlin.jvm.functions.Function2 block, Object value) {
        real.apply(value, block);
    }

    public final Object y(CompositionLocal local) {
        Object value = real.consume(local);
        if (value instanceof androidx.compose.material3.ColorScheme) {
            return M.o_2.of((androidx.compose.material3.ColorScheme) value);
        }
        return value instanceof androidx.compose.ui.unit.Density ? Q0.b_2.of((androidx.compose.ui.unit.Density) value) : value;
    }

    public final Object h() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? a_2.a : value;
    }

    public final void D(Object value) {
        real.updateRememberedValue(value);
    }

    public final E0_2 X() {
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        E0_2 renamed = new E0_2();
        scope.updateScope(renamed);
        return renamed;
    }

    @Override
    public runtime.Applier getApplier() {
        return runtime.Applier.Companion.of(real.getApplier());
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        real.startReplaceableGroup(p0);
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int p0) {
        real.startReplaceGroup(p0);
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int p0, java.lang.Object p1) {
        real.startMovableGroup(p0, p1);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
    }

    @Override
    public runtime.ComposerImpl startRestartGroup(int p0) {
        real.startRestartGroup(p0);
        n_2 started = of(this);
        started.sync();
        return started;
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        return real.endRestartGroup();
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
        real.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        real.insertMovableContentReferences(p0);
    }

    @Override
    public void sourceInformation(java.lang.String p0) {
        real.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
        real.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        real.deactivateToEndGroup(p0);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        real.startNode();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        real.createNode(p0);
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
    }

    @Override
    public void startReusableGroup(int p0, java.lang.Object p1) {
        real.startReusableGroup(p0, p1);
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        real.endToMarker(p0);
    }

    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        real.apply(p0, p1);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
        return real.joinKey(p0, p1);
    }

    @Override
    public java.lang.Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(java.lang.Object p0) {
        real.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(java.lang.Object p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(boolean p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changedInstance(java.lang.Object p0) {
        return real.changedInstance(p0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        real.recordUsed(p0);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        real.recordSideEffect(p0);
    }

    @Override
    public runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return runtime.CompositionLocalMap.Companion.of(real.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        return real.consume(p0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        real.startProviders(p0);
    }

    @Override
    public void endProviders() {
        real.endProviders();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        real.startProvider(p0);
    }

    @Override
    public void endProvider() {
        real.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }

    public final int E() {
        return real.getCompoundKeyHash();
    }

    public final y0_2 A() {
        return P();
    }

    public final e_2 u() {
        return a;
    }

    public final boolean n() {
        return real.getInserting();
    }

    public final void I() {
        real.endNode();
        sync();
    }

    public final void f(int key) {
        K(key);
    }
}
