package app.ui.tintedspacer;

import O.k_2;

import Tc.D_2;

import gd.p_2;

/**
 * Rerun callback that calls TintedSpacer again with the saved offsets and flags. Its second
 * argument is unboxed but its value is not used.
 */
public final class TintedSpacerParams implements p_2 {
    public final Integer offsetX;
    public final Integer offsetY;
    public final int flags;

    public TintedSpacerParams(int flags, Integer offsetX, Integer offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flags = flags;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 in the saved flags and passes the result through Q5.b_2.F before the call.
        int changed = Q5.b_2.F(this.flags | 1);
        TintedSpacer.TintedSpacer(this.offsetX, this.offsetY, composer, changed);
        return D_2.a;
    }
}
