/*
 * One callback class serves three handlers, and the kind given at construction picks which one
 * runs in e. Kind 0 switches favorites filtering on a ConcreteNotificationRepository's list view
 * model. Kind 1 runs the main button action of a MainActionCardFragment. Any other kind passes an
 * IdsClickableView's ids to its onIdsClick listener. The receiver must have the type its kind
 * expects, or the cast in e throws ClassCastException.
 */
package app.search.ui;

import Tc.D_2;

import android.view.View;

import app.itemviews.IdsClickableView;
import app.maincard.MainActionCardFragment;

import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.lists.ListViewModel;
import com.allevan.lorroren.onboarding.maincard.MainActionCardDataActionButton;
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData;

import gd.l_2;

import hd.m_2;

import java.util.List;

import kotlin.reflect.KProperty;

public final class ListenerAdapter implements l_2 {
    /**
     * Fixed for the object's life: 0 and 1 pick their own branches, and every other value falls to
     * the default branch.
     */
    public final int kind;
    public final Object receiver;

    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object e(Object obj) {
        MainActionCardDataActionButton.Action action = null;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConcreteNotificationRepository owner = (ConcreteNotificationRepository) this.receiver;
                m_2.e(owner, "this$0");
                FilteringHandler.Mode mode;
                // A true argument selects MY_FAVORITES and false selects DEFAULT, so
                // e(Boolean.TRUE) puts the view model's filtering handler into MY_FAVORITES mode.
                if (booleanValue) {
                    mode = FilteringHandler.Mode.MY_FAVORITES;
                } else {
                    mode = FilteringHandler.Mode.DEFAULT;
                }
                ListViewModel model = owner.getViewModel();
                model.filteringHandler.setMode(mode);
                return D_2.a;
            case 1:
                View view = (View) obj;
                KProperty[] delegatedProperties = MainActionCardFragment.$$delegatedProperties;
                MainActionCardFragment fragment = (MainActionCardFragment) this.receiver;
                m_2.e(fragment, "this$0");
                m_2.e(view, "it");
                MainActionCardDataActionButton mainButton = ((MainActionCardLayoutData) fragment.getLayoutData()).mainButton;
                // If the layout has no main button, action keeps its initial null and
                // performAction is called with null.
                if (mainButton != null) {
                    action = mainButton.action;
                }
                fragment.performAction(action);
                return D_2.a;
            default:
                View clickedView = (View) obj;
                IdsClickableView idsView = (IdsClickableView) this.receiver;
                m_2.e(idsView, "this$0");
                m_2.e(clickedView, "it");
                l_2 function1 = idsView.onIdsClick;
                // With no listener set, the click does nothing and the branch only returns.
                if (function1 != null) {
                    List<String> ids = idsView.ids;
                    // If a listener is set but ids was never assigned, m_2.h is called and the
                    // branch throws rather than pass null to the listener.
                    if (ids == null) {
                        m_2.h("ids");
                        throw null;
                    }
                    function1.e(ids);
                }
                return D_2.a;
        }
    }
}
