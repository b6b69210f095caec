/*
 * VeldeNiaWidget stores this as its restart body. Compose can then recompose the widget alone by
 * calling invoke with a composer. No new arguments are needed, because params, onClick, modifier
 * and the original flags were all captured.
 */
package veldenia;

import O.k_2;

import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.performance.AppContextProvider;

/**
 * Restart body that re-runs VeldeNiaWidget with the arguments captured from the first call.
 */
public final class VeldeNiaContent implements Function2 {
    public final VeldeNiaWidgetParameters params;
    public final Function0 onClick;
    public final a0.f_2 modifier;
    public final int changedFlags;

    public VeldeNiaContent(VeldeNiaWidgetParameters params, Function0 function0, a0.f_2 modifier, int i) {
        this.params = params;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        VeldeNiaWidgetParameters params = this.params;
        Intrinsics.checkNotNullParameter(params, "$params");
        a0.f_2 modifier = this.modifier;
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        // Bit 1 is ORed into the captured flags before updateChangedFlags; for example, captured
        // 256 becomes 257. VeldeNiaWidget's skip test requires bit 1 clear, so a set bit 1 rules
        // out skipping.
        VeldeNiaWidgetKt.VeldeNiaWidget(params, this.onClick, modifier, composer, AppContextProvider.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
