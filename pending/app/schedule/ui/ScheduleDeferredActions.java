/*
 * Runs one of three zero-argument actions chosen by kind, with owner and payload holding
 * kind-specific objects. Kind 0 sends a top-bar button's action to the schedule view model's
 * dataSource. Kind 1 returns the result of Pe.i_2.c for the serial name in owner, with no element
 * descriptors and an Ne.e_2 wrapping the payload. Any other kind toggles a filter button and
 * reports its option. Kind 1 returns that built value; the others return Unit.
 */
package app.schedule.ui;

import Tc.Unit;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar;
import com.allevan.lorroren.topbar.TopBarState;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ScheduleDeferredActions implements gd.Function0 {
	public final int kind;
	public final Object owner;
	public final Object payload;

	public ScheduleDeferredActions(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override // gd.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				od.KProperty<Object>[] properties = ScheduleListFragment.delegatedProperties;
				ScheduleListViewModel viewModel = ((ScheduleListFragment) this.owner).getViewModel();
				// The button's action is cast to ScheduleAction, so a top-bar button that carries
				// any other action type throws here.
				ScheduleAction scheduleAction = (ScheduleAction) ((TopBarState.TopBarButton) this.payload).action;
				hd.Intrinsics.checkNotNullParameter(scheduleAction, "action");
				viewModel.dataSource.a(scheduleAction);
				break;
			case 1:
				String serialName = (String) this.owner;
				hd.Intrinsics.checkNotNullParameter(serialName, "$serialName");
				Ne.g_2 serializer = (Ne.g_2) this.payload;
				hd.Intrinsics.checkNotNullParameter(serializer, "this$0");
				return Pe.i_2.c(serialName, Pe.c_2.b_2.a, new SerialDescriptor[0], new Ne.e_2(serializer));
			default:
				int flags = FilteringBar.flags;
				com.allevan.lorroren.filtering.filteringbar.ui.FilterToggleButton button = (com.allevan.lorroren.filtering.filteringbar.ui.FilterToggleButton) this.owner;
				hd.Intrinsics.checkNotNullParameter(button, "$this_with");
				gd.Function1 onButtonToggled = (gd.Function1) this.payload;
				hd.Intrinsics.checkNotNullParameter(onButtonToggled, "$onButtonToggled");
				// The toggle comes first, so the callback runs after the button has already
				// switched state and receives that button's option.
				button.toggle();
				onButtonToggled.invoke(button.option);
				break;
		}
		return Unit.INSTANCE;
	}
}
