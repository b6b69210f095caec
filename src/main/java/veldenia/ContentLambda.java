package veldenia;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The full-width image's semantics (kind 0): its localized label, when it has one, as its content description. */
public final class ContentLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public final String label;
    public final int kind;

    public ContentLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        if (label != null) {
            SemanticsPropertiesKt.setContentDescription(receiver, label);
        }
        return Unit.INSTANCE;
    }
}
