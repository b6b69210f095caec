/*
 * Runs one of three single-argument bodies chosen by kind against the captured receiver. Kind 0
 * dispatches a card item's stored action to the list view model. Kind 1 selects either the
 * timeline view or the list view on the schedule view model. The default body passes a JSON
 * element to an encoder, and each body returns Tc.D_2.a.
 */
package app.closures;

import cards.CardItem;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction$User$ViewSelected;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;
import com.allevan.lorroren.list.viewmodel.ListAction;
import com.allevan.lorroren.list.viewmodel.ListViewModel;

import kotlinx.serialization.json.JsonElement;

import scheduleoptions.ScheduleViewType;

/**
 * Multi-purpose function object; {@code kind} selects which body runs.
 */
public final class ViewActionLambda implements gd.l_2 {

    /**
     * 0 and 1 pick specific bodies; any other value runs the encoder branch.
     */
    public final int kind;
    public final Object captured;

    public ViewActionLambda(final Object captured, final int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(final Object param_0) {
        Object localThis = this.captured;
        switch(this.kind){
        case 0: {
            CardItem.Data event = (CardItem.Data)param_0;
            od.k_2<Object>[] properties = ListScreen.delegatedProperties;
            ListScreen screen = (ListScreen)localThis;
            hd.m_2.e(screen, "this$0");
            hd.m_2.e(event, "it");
            ListViewModel model = screen.getListViewModel();
            // Unlike a body that wraps its argument in a new action, this one dispatches the
            // item's own ListAction as is.
            ListAction action = event.action;
            hd.m_2.e(action, "action");
            model.store.a(action);
            return Tc.D_2.a;
        }
        case 1: {
            boolean timeline = (Boolean)param_0;
            ScheduleListViewModel viewModel = (ScheduleListViewModel)localThis;
            hd.m_2.e(viewModel, "this$0");
            // true selects Timeline and false selects List; a null argument would throw during
            // unboxing.
            ScheduleAction$User$ViewSelected validAction = new ScheduleAction$User$ViewSelected(timeline
                    ? ScheduleViewType.Timeline : ScheduleViewType.List);
            viewModel.store.a(validAction);
            return Tc.D_2.a;
        }
        default: {
            JsonElement node = (JsonElement)param_0;
            Te.d_2 encoder = (Te.d_2)localThis;
            hd.m_2.e(encoder, "this$0");
            hd.m_2.e(node, "node");
            // V receives the value Uc.w_2.n0 derives from the encoder's a field, together with the
            // node.
            encoder.V(Uc.w_2.n0(encoder.a), node);
            return Tc.D_2.a;
        }
        }
    }
}
