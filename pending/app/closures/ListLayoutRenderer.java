/*
 * Acts as a two-argument callback that unboxes its composer argument, discards the integer second
 * argument after unboxing it, and calls ListScreen.renderListLayout with the captured owner and
 * layout data.
 */
package app.closures;

import com.allevan.lorroren.list.initializer.ListLayoutData;

public final class ListLayoutRenderer implements gd.p_2 {

    public ListLayoutRenderer(final ListScreen owner, final ListLayoutData layoutData, final int flags) {
        this.owner = owner;
        this.layoutData = layoutData;
        this.flags = flags;
    }

    public final ListScreen owner;
    public final ListLayoutData layoutData;
    public final int flags;

    @Override
    public final Object o(final Object param_0, final Object param_1) {
        O.k_2 composer = (O.k_2) param_0;
        ((Integer) param_1).intValue();
        od.k_2<Object>[] properties = ListScreen.delegatedProperties;
        ListScreen receiver = this.owner;
        hd.m_2.e(receiver, "$tmp0_rcvr");
        ListLayoutData data = this.layoutData;
        hd.m_2.e(data, "$data");
        // Bit 1 is always set on the captured flags before Q5.b_2.F converts them for the call.
        receiver.renderListLayout(data, composer, Q5.b_2.F((flags | 1)));
        return Tc.D_2.a;
    }

}
