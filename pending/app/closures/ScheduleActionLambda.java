/*
 * Runs one of five single-argument bodies chosen by kind, casting the captured object to the
 * receiver that body needs. Kinds 0 to 2 each build an action and push it into a view model's
 * store. Kind 1 adds a schedule entry to the user's schedule or removes it from there. Kind 2
 * switches between the user's schedule and the full schedule. Kind 3 fills a serial descriptor
 * builder for a polymorphic wrapper, and the default body hands back the captured serializer.
 */
package app.closures;

import Re.n0_2;
import Re.u0;

import cards.CardAction;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction$User$ScheduleSelected;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction$User$TappedAddToMySchedule;
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction$User$TappedRemoveFromMySchedule;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListItem;
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel;
import com.allevan.event.scheduleItem.viewmodel.ScheduleState;
import com.allevan.lorroren.list.viewmodel.ListViewModel;

import java.time.ZonedDateTime;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import schedulelist.ScheduleListScreen;

import scheduleoptions.ScheduleSelection;

/**
 * Multi-purpose function object; {@code kind} selects which body runs.
 */
public final class ScheduleActionLambda implements gd.l_2 {

    /**
     * Branch selector for e: 0 to 3 pick specific bodies, and any other value, including the 4 set
     * by the no-argument constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen body: a ListScreen, ScheduleListScreen, ScheduleListViewModel,
     * Ne.d_2 or KSerializer depending on kind; the cast happens only inside e, so a mismatched
     * pairing surfaces only when the function is invoked.
     */
    public final Object captured;

    public ScheduleActionLambda(){
        this.kind = 4;
        this.captured = null;
    }
    public ScheduleActionLambda(final Object captured, final int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(final Object param_0) {
        Object localThis = this.captured;
        switch(this.kind){
        case 0: {
            od.k_2<Object>[] properties = ListScreen.delegatedProperties;
            ListScreen screen = (ListScreen)localThis;
            hd.m_2.e(screen, "this$0");
            hd.m_2.e(param_0, "it");
            ListViewModel model = screen.getListViewModel();
            // The raw argument, whatever its type, is wrapped in a CardAction before it is
            // dispatched to the list view model's store.
            CardAction action = new CardAction(param_0);
            model.store.a(action);
            return Tc.D_2.a;
        }
        case 1: {
            ScheduleListItem.Entry entry = (ScheduleListItem.Entry)param_0;
            od.k_2<Object>[] properties = ScheduleListScreen.delegatedProperties;
            ScheduleListScreen screen = (ScheduleListScreen)localThis;
            hd.m_2.e(screen, "this$0");
            hd.m_2.e(entry, "it");
            ScheduleListViewModel model = screen.getScheduleListViewModel();
            ZonedDateTime dateTime = entry.timeSlot.dateTime;
            String name = entry.name;
            hd.m_2.e(name, "name");
            boolean inMySchedule = entry.isInMySchedule;
            long id = entry.id;
            Lc.h_2<ScheduleState, ScheduleAction> store = model.store;
            // The entry's current membership picks the action: an entry already in my schedule
            // produces a remove, otherwise an add, and both carry the id, name and the time slot's
            // date-time.
            if (inMySchedule) {
                store.a(new ScheduleAction$User$TappedRemoveFromMySchedule(id, name, dateTime));
            } else {
                store.a(new ScheduleAction$User$TappedAddToMySchedule(id, name, dateTime));
            }
            return Tc.D_2.a;
        }
        case 2: {
            boolean tapped = (Boolean)param_0;
            ScheduleListViewModel scheduleListViewModel = (ScheduleListViewModel)localThis;
            hd.m_2.e(scheduleListViewModel, "this$0");
            // true maps to MySchedule and false to FullSchedule; a null argument would throw
            // during unboxing.
            ScheduleAction$User$ScheduleSelected validAction = new ScheduleAction$User$ScheduleSelected(tapped
                    ? ScheduleSelection.MySchedule : ScheduleSelection.FullSchedule);
            scheduleListViewModel.store.a(validAction);
            return Tc.D_2.a;
        }
        case 3: {
            Pe.a_2 builder = (Pe.a_2)param_0;
            Ne.d_2 serializer = (Ne.d_2)localThis;
            hd.m_2.e(serializer, "this$0");
            hd.m_2.e(builder, "$this$buildSerialDescriptor");
            // Declares two non-optional elements with empty annotation lists: a type element using
            // u0.b's descriptor, and a value element whose descriptor name embeds the result of
            // serializer.a.s().
            n0_2 typeDescriptor = u0.b;
            Uc.y_2 emptyList = Uc.y_2.v;
            builder.a("type", typeDescriptor, emptyList, false);
            builder.a("value",
                    Pe.i_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.s() + ">", Pe.j.a_2.a,
                    new SerialDescriptor[0]), emptyList, false);
            List annotations = serializer.b;
            hd.m_2.e(annotations, "<set-?>");
            // The serializer's own annotation list b replaces the builder's annotations after both
            // elements are added.
            builder.b = annotations;
            return Tc.D_2.a;
        }
        default: {
            List list = (List)param_0;
            KSerializer serializer = (KSerializer)localThis;
            hd.m_2.e(serializer, "$serializer");
            hd.m_2.e(list, "it");
            // The list argument is only null-checked; the captured serializer is returned
            // unchanged for any list.
            return serializer;
        }
        }
    }
}
