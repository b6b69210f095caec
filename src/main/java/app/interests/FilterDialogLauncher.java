/*
 * Opens a FilterSelectorDialog on a fragment's context when a() runs. The dialog gets the
 * handler's selector data state and the list that e_2.y builds from the stored id. a() returns
 * D_2.a whether or not a dialog was shown.
 */
package app.interests;

import Cd.e_2;

import Fe.m0_2;

import P1.j;
import androidx.fragment.app.Fragment;

import Tc.D_2;

import android.content.Context;

import com.allevan.lorroren.filtering.FilterHandler;

import dialogs.FilterSelectorDialog;

import gd.a_2;

import hd.m_2;

import java.util.List;

import app.filter2.FilterSelectorData;

public final class FilterDialogLauncher implements a_2 {

    /**
     * Typed as j, but it must be a Fragment at runtime because a() casts it; any other
     * implementation throws ClassCastException there.
     */
    public final j layout;
    public final FilterHandler handler;
    public final String id;

    public FilterDialogLauncher(j layout, FilterHandler handler, String id)
    {
        this.layout = layout;
        this.handler = handler;
        this.id = id;
    }

    @Override
    public final Object a()
    {
        Fragment dialogFragment = (Fragment) this.layout;
        m_2.e(dialogFragment, "$layout");
        FilterHandler selectorDataState = this.handler;
        m_2.e(selectorDataState, "$handler");
        String id = this.id;
        m_2.e(id, "$id");
        Context context = dialogFragment.getContext();
        // A fragment that is not attached has no context, so no dialog is shown, yet the call
        // still returns D_2.a.
        if (context != null)
        {
            FilterSelectorDialog dialog = new FilterSelectorDialog(context);
            m0_2<FilterSelectorData> selectorDataState2 = selectorDataState.getSelectorDataState();
            List ids = e_2.y(id);
            m_2.e(selectorDataState2, "selectorDataState");
            dialog.selectorDataState = selectorDataState2;
            dialog.selectedIds = ids;
            dialog.show();
        }
        return D_2.a;
    }
}
