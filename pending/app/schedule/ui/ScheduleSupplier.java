/*
 * Supplies a value on demand, chosen by kind. Kind 0 calls i0(0) on the fragment's bound list and
 * returns Unit. Kind 1 returns the display width in pixels as a boxed Integer. Any other kind
 * passes a TicketsScanLaunchBlock for the fragment to A3.o_2.O, so callers must know which kind
 * they hold to use the result.
 */
package app.schedule.ui;

import Tc.Unit;

import tickets.TicketsScanFragment;
import tickets.TicketsScanLaunchBlock;

public final class ScheduleSupplier implements gd.Function0 {
	public final int kind;
	public final Object owner;

	public ScheduleSupplier(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override // gd.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				((ScheduleListFragment) this.owner).getBinding().list.i0(0);
				return Unit.INSTANCE;
			case 1:
				com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter timelineAdapter = (com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter) this.owner;
				hd.Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
				// The width is widthPixels from the display metrics of whatever the adapter host's
				// I() returns, boxed because invoke returns Object.
				return Integer.valueOf(timelineAdapter.host.I().getDisplayMetrics().widthPixels);
			default:
				od.KProperty<Object>[] properties = TicketsScanFragment.delegatedProperties;
				TicketsScanFragment ticketsScanFragment = (TicketsScanFragment) this.owner;
				hd.Intrinsics.checkNotNullParameter(ticketsScanFragment, "this$0");
				A3.o_2.O(B5.h_2.t(ticketsScanFragment), null, null, new TicketsScanLaunchBlock(ticketsScanFragment, null), 3);
				return Unit.INSTANCE;
		}
	}
}
