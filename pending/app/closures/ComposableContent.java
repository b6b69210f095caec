/*
 * Re-runs a composable with the arguments it captured, picking the target by kind: kind 0 calls
 * ListScreen.EmptyContent with an empty-state content, and any other kind calls
 * ThemeProvider.Content with a composable body. In both cases the stored flags get their lowest
 * bit set before they go through AppContextProvider.updateChangedFlags. The second invoke argument
 * is unboxed but otherwise ignored.
 */
package app.closures;

import androidx.compose.runtime.Composer;

import app.performance.AppContextProvider;
import items.EmptyStateModel;
import theme.ThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object content;
    /**
     * Change flags supplied by the caller; bit 0 is forced on at each call, so a stored 4 is
     * handed to updateChangedFlags as 5.
     */
    public final int flags;
    public ComposableContent(int flags, int kind, Object owner, Object content) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                {
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    ListScreen screen = (ListScreen) this.owner;
                    Intrinsics.checkNotNullParameter(screen, "$tmp0_rcvr");
                    EmptyStateModel.Content emptyContent = (EmptyStateModel.Content) this.content;
                    Intrinsics.checkNotNullParameter(emptyContent, "$content");
                    screen.EmptyContent(emptyContent, composer, AppContextProvider.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ThemeProvider provider = (ThemeProvider) this.owner;
                    Intrinsics.checkNotNullParameter(provider, "$tmp0_rcvr");
                    Function2 body = (Function2) this.content;
                    Intrinsics.checkNotNullParameter(body, "$content");
                    provider.Content(body, composer, AppContextProvider.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
