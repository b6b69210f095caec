/*
 * Dispatches one of four callbacks through a single Function1, chosen by the kind fixed at
 * construction, which also decides how owner and the argument are cast. Kind 0 wraps a tapped
 * timeline event's id in a TappedScheduleItem action and hands it to the schedule view model's
 * dataSource. Kind 1 reacts to a text result on a CardViewModel, and kind 2 clears a session
 * manager's pendingJob when given a Throwable. Any other kind forwards a view click to a
 * TicketsScanFragment. Every branch returns Unit, and owner must match kind or the cast throws
 * ClassCastException.
 */
package app.schedule.ui;

import Ce.U_2;

import Tc.Unit;

import android.view.View;

import app.fanscan.ui.CardLaunchBlock;
import app.fanscan.ui.CardViewModel;
import app.fanscan.ui.CheckInModuleCoroutine;

import app.session.ConcreteSessionManager;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction$User$TappedScheduleItem;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;

import tickets.TicketsScanFragment;

public final class ScheduleCallbacks implements gd.Function1 {
	/**
	 * Picks the branch in invoke: 0, 1 and 2 are matched explicitly, and every other value falls
	 * to the ticket-scan branch.
	 */
	public final int kind;
	public final Object owner;

	public ScheduleCallbacks(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override // gd.Function1
	public final Object invoke(Object obj) {
		Unit unit;
		switch (this.kind) {
			case 0:
				com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineEvent timelineEvent = (com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineEvent) obj;
				od.KProperty<Object>[] properties = ScheduleListFragment.delegatedProperties;
				ScheduleListFragment scheduleListFragment = (ScheduleListFragment) this.owner;
				hd.Intrinsics.checkNotNullParameter(scheduleListFragment, "this$0");
				hd.Intrinsics.checkNotNullParameter(timelineEvent, "selectedItem");
				ScheduleListViewModel viewModel = scheduleListFragment.getViewModel();
				long id = timelineEvent.id;
				ScheduleAction$User$TappedScheduleItem tappedItem = new ScheduleAction$User$TappedScheduleItem(id);
				viewModel.dataSource.a(tappedItem);
				unit = Unit.INSTANCE;
				break;
			case 1:
				l6.o_2 textResult = (l6.o_2) obj;
				od.KProperty<Object>[] cardProperties = CardViewModel.delegatedProperties;
				CardViewModel cardViewModel = (CardViewModel) this.owner;
				hd.Intrinsics.checkNotNullParameter(cardViewModel, "this$0");
				hd.Intrinsics.checkNotNullParameter(textResult, "it");
				// Two blocks go to A3.o_2.O in this order: first a CardLaunchBlock built with the
				// constant 8, then a CheckInModuleCoroutine carrying the result's text, passed
				// with U_2.b as an extra argument.
				A3.o_2.O(B5.h_2.t(cardViewModel), null, null, new CardLaunchBlock(cardViewModel, 8, null), 3);
				String text = textResult.a;
				hd.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
				A3.o_2.O(B5.h_2.t(cardViewModel), U_2.b, null, new CheckInModuleCoroutine(cardViewModel, text, null), 2);
				unit = Unit.INSTANCE;
				break;
			case 2:
				Throwable th = (Throwable) obj;
				ConcreteSessionManager concreteSessionManager = (ConcreteSessionManager) this.owner;
				hd.Intrinsics.checkNotNullParameter(concreteSessionManager, "this$0");
				// The Throwable is not read; the branch only drops the manager's reference to its
				// pending job.
				concreteSessionManager.pendingJob = null;
				unit = Unit.INSTANCE;
				break;
			default:
				View view = (View) obj;
				od.KProperty<Object>[] ticketsProperties = TicketsScanFragment.delegatedProperties;
				TicketsScanFragment ticketsScanFragment = (TicketsScanFragment) this.owner;
				hd.Intrinsics.checkNotNullParameter(ticketsScanFragment, "this$0");
				hd.Intrinsics.checkNotNullParameter(view, "it");
				ticketsScanFragment.F0();
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
