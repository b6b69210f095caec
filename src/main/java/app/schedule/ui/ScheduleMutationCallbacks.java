/*
 * Handles four one-argument callbacks chosen by kind, with owner cast to the type each branch
 * expects. Kind 0 toggles a timeline event's membership in the user's schedule by sending an add
 * or remove action to the view model's dataSource. Kind 1 dismisses a badge detail dialog on a
 * view click. Kind 2 fills a class descriptor builder with the three element descriptors of a
 * TripleSerializer. Any other kind clears a session manager's pendingSecondJob after a Throwable.
 * Every branch returns Unit.
 */
package app.schedule.ui;

import Re.TripleSerializer;

import Tc.Unit;

import kotlin.collections.EmptyList;

import android.view.View;

import sessionmanager.ConcreteSessionManager;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;
import com.allevan.event.scheduleItem.viewmodel.ScheduleState;

import java.time.ZonedDateTime;

import kotlinx.serialization.descriptors.SerialDescriptor;

import schedulelayout.ScheduleListFragment;

public final class ScheduleMutationCallbacks implements gd.Function1 {
	public final int kind;
	public final Object owner;

	public ScheduleMutationCallbacks(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override // gd.Function1
	public final Object invoke(Object obj) {
		Object unit;
		switch (this.kind) {
			case 0:
				com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineEvent timelineEvent = (com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineEvent) obj;
				od.KProperty<Object>[] properties = ScheduleListFragment.delegatedProperties;
				ScheduleListFragment scheduleListFragment = (ScheduleListFragment) this.owner;
				hd.Intrinsics.checkNotNullParameter(scheduleListFragment, "this$0");
				hd.Intrinsics.checkNotNullParameter(timelineEvent, "selectedItem");
				ScheduleListViewModel viewModel = scheduleListFragment.getViewModel();
				String name = timelineEvent.name;
				hd.Intrinsics.checkNotNullParameter(name, "name");
				boolean isInMySchedule = timelineEvent.isInMySchedule;
				long id = timelineEvent.id;
				ZonedDateTime zonedDateTime = timelineEvent.dateTime;
				Lc.h_2<ScheduleState, ScheduleAction> store = viewModel.dataSource;
				// The current flag picks the opposite action: an event with isInMySchedule true
				// sends TappedRemoveFromMySchedule, and one with it false sends
				// TappedAddToMySchedule. Both carry the same id, name and dateTime.
				if (isInMySchedule) {
					store.a(new ScheduleAction.User.TappedRemoveFromMySchedule(id, name, zonedDateTime));
				} else {
					store.a(new ScheduleAction.User.TappedAddToMySchedule(id, name, zonedDateTime));
				}
				unit = Unit.INSTANCE;
				break;
			case 1:
				View view = (View) obj;
				od.KProperty<Object>[] badgeProperties = badges.BadgesLayout.delegatedProperties;
				// Owner is cast to BottomSheetDialog and held as its AppCompatDialog supertype,
				// since dismiss is all this branch needs.
				androidx.appcompat.app.AppCompatDialog badgeDetailDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
				hd.Intrinsics.checkNotNullParameter(badgeDetailDialog, "$badgeDetailDialog");
				hd.Intrinsics.checkNotNullParameter(view, "it");
				badgeDetailDialog.dismiss();
				unit = Unit.INSTANCE;
				break;
			case 2:
				Pe.ClassSerialDescriptorBuilder builder = (Pe.ClassSerialDescriptorBuilder) obj;
				TripleSerializer tripleSerializer = (TripleSerializer) this.owner;
				hd.Intrinsics.checkNotNullParameter(tripleSerializer, "this$0");
				hd.Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
				SerialDescriptor serialDescriptor = tripleSerializer.aSerializer.getDescriptor();
				EmptyList emptyList = EmptyList.INSTANCE;
				// Elements are added as first, second, third, which fixes their indexes at 0, 1
				// and 2. Each has no annotations (EmptyList) and isOptional false, so all three
				// are required.
				builder.element("first", serialDescriptor, emptyList, false);
				builder.element("second", tripleSerializer.bSerializer.getDescriptor(), emptyList, false);
				builder.element("third", tripleSerializer.cSerializer.getDescriptor(), emptyList, false);
				unit = Unit.INSTANCE;
				break;
			default:
				Throwable th = (Throwable) obj;
				ConcreteSessionManager concreteSessionManager = (ConcreteSessionManager) this.owner;
				hd.Intrinsics.checkNotNullParameter(concreteSessionManager, "this$0");
				// Clears this manager's pendingSecondJob reference; the Throwable itself is not
				// inspected.
				concreteSessionManager.pendingSecondJob = null;
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
