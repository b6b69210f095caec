/*
 * Produces a value on demand, chosen by kind. Kind 0 delegates to
 * ListScreen.buildPageConfig$lambda$4 for the captured screen, kind 1 returns a swatch's color,
 * and any other kind looks up a CacheStore and passes its state to A3.o_2.A.
 */
package app.closures;

import cache.CacheStore;
import locator.ServiceLocator;
import status.CacheStatusSource;

import com.allevan.lorroren.color.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object owner;
    public ValueSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ListScreen.buildPageConfig$lambda$4((ListScreen) this.owner);
            case 1:
                {
                    ThemeColors.Palette.Swatch swatch = (ThemeColors.Palette.Swatch) this.owner;
                    Intrinsics.checkNotNullParameter(swatch, "this$0");
                    return swatch.color;
                }
            default:
                {
                    CacheStatusSource source = (CacheStatusSource) this.owner;
                    Intrinsics.checkNotNullParameter(source, "this$0");
                    Object[] params = new Object[0];
                    // The store is resolved through ServiceLocator on every call, with the
                    // source's storeKey and no extra arguments, so the state is read as it stands
                    // at call time.
                    return A3.o_2.A(((CacheStore) ServiceLocator.resolve(source.storeKey, params)).state);
                }
        }
    }
}
