/*
 * Semantics block that sets nothing on its receiver and returns D_2.a.
 */
package unnamed;

import D0.B;

import Tc.D_2;

import gd.l_2;

import hd.m_2;

public final class EmptySemanticsAction implements l_2 {
    @Override
    public final Object e(Object obj) {
        m_2.e((B) obj, "$this$semantics");
        return D_2.a;
    }
}
