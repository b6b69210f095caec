/*
 * Reacts to three kinds of callbacks and reads its single host field as a different type in each:
 * a PermissionManager for an activity result, a GuardedTask for perform, and the Z_2 host for e.
 * The activity-result path turns a set of permission names into one all-granted boolean and offers
 * it on the manager's permissionsChannel. The e path applies one vendor-list data object to the
 * host's binding, in this order: filter icon, confirm footer, tabs, search bar, labels, confirm
 * button and header. It then rebuilds the list adapters and picks which tab list to show. Each
 * path casts host, so an instance built with the wrong host type fails with a ClassCastException
 * on its first call.
 */
package app.permissions2;

import helpers.LiveDataValues;

import channels.SendPort;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansano.otpublishers.headless.Internal.Helper.r_2;
import com.lansano.otpublishers.headless.Internal.Helper.w_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.adapter.M_2;
import com.lansano.otpublishers.headless.UI.adapter.O_2;
import com.lansano.otpublishers.headless.UI.adapter.P_2;
import com.lansano.otpublishers.headless.UI.adapter.S_2;
import com.lansano.otpublishers.headless.UI.fragment.U_2;
import com.lansano.otpublishers.headless.UI.fragment.V_2;
import com.lansano.otpublishers.headless.UI.fragment.Z_2;
import com.lansano.otpublishers.headless.UI.fragment.a0_2;
import com.lansano.otpublishers.headless.UI.fragment.b0_2;
import com.lansano.otpublishers.headless.UI.fragment.v_2;
import com.lansano.otpublishers.headless.databinding.g_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import actions.PurposeAction;
import actions.ToggleAction;
import actions.VendorAction;
import clicks.ClickAction;
import closing.CloseAction;
import guards.SyncGuard;
import handlers.ConsentAction;
import holders.Holder;
import queries.QueryAction;
import results.ResultCallback;
import runtime.Checks;
import styling.TextStyler;
import support.SharedPrefsEditor;
import tasks.GuardedTask;

import text.TextMatch;

public final class VendorListObserver implements ResultCallback, z_2, SyncGuard.Block {

    /**
     * Only the casts in each method check this field's type, which lets one field serve all three
     * interfaces.
     */
    public final Object host;

    public VendorListObserver(Object host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The set is expected to hold permission name strings. It is copied into a String array,
        // and hasPermissions checks each name against the context. An empty set gives an empty
        // array, for which hasPermissions returns true, so true is offered. For example, {CAMERA,
        // RECORD_AUDIO} with only CAMERA granted offers false.
        Set set = (Set) obj;
        PermissionManager permissionManager = (PermissionManager) this.host;
        Checks.checkParameter(permissionManager, "this$0");
        SendPort channel = permissionManager.permissionsChannel;
        Checks.checkPresent(set);
        Collection collection = set;
        String[] requested = (String[]) collection.toArray(new String[0]);
        channel.offer(permissionManager.hasPermissions(Arrays.copyOf(requested, requested.length)));
    }

    @Override
    public Object perform() {
        // The guarded block's result is whatever the host task's run returns.
        return ((GuardedTask) this.host).run();
    }

    @Override
    public void e(Object obj) {
        // Everything is reapplied on each emission, including listeners and adapters, so a later
        // emission replaces the earlier setup rather than adding to it.
        com.lansano.otpublishers.headless.UI.DataModels.k_2 data = (com.lansano.otpublishers.headless.UI.DataModels.k_2) obj;
        Z_2.a_2 companion = Z_2.V0;
        Z_2 fragment = (Z_2) this.host;
        Checks.checkParameter(fragment, "this$0");
        Checks.checkExpression(data, "it");
        g_2 filterBinding = fragment.x0().b;
        com.lansano.otpublishers.headless.UI.UIProperty.e_2 filterIconProperty = data.b.t;
        Checks.checkExpression(filterIconProperty, "vendorListData.vendorLis\u2026operty.filterIconProperty");
        // The filter counts as active in two cases: the selected-filter map k is non-empty and
        // E0().j() is true, or the map l is non-empty and the selected tab in E0().i equals
        // "general" ignoring case. For example, k empty, l with one entry and tab "General" is
        // active, while the same maps with tab "google" are inactive.
        boolean hasSelectedFilters = !((Map) LiveDataValues.require(fragment.E0().k)).isEmpty();
        String empty = "";
        String description;
        if ((hasSelectedFilters && fragment.E0().j())
                || (!((Map) LiveDataValues.require(fragment.E0().l)).isEmpty()
                && TextMatch.sameText("general", (String) LiveDataValues.require(fragment.E0().i), true))) {
            Drawable drawable = filterBinding.h.getDrawable();
            Checks.checkExpression(drawable, "filterVendors.drawable");
            // data.c must be a string Color.parseColor accepts, or it throws
            // IllegalArgumentException; the same holds for every colour parsed below.
            drawable.setTint(Color.parseColor(data.c));
            fragment.D0(true, data);
            OTLogger.c("VendorsList", 3, "selectedFilterMap = " + ((Map) LiveDataValues.require(fragment.E0().k)).size());
            description = filterIconProperty.b;
            if (description == null) {
                description = "";
            }
        } else {
            fragment.D0(false, data);
            description = filterIconProperty.c;
            if (description == null) {
                description = "";
            }
        }
        // The content description is the state text (b when active, c when not, null read as
        // empty) followed by the label a with no separator. For example, b "Filter applied" and a
        // "Filter" give "Filter appliedFilter".
        ImageView imageView = filterBinding.h;
        String label = filterIconProperty.a;
        imageView.setContentDescription(description.concat(label == null ? "" : label));
        g_2 footerBinding = fragment.x0().b;
        RelativeLayout relativeLayout = footerBinding.i;
        Context context = fragment.j0();
        fragment.M0.getClass();
        com.lansano.otpublishers.headless.UI.Helper.k_2.o(relativeLayout, context);
        OTConfiguration oTConfiguration = fragment.L0;
        Button button = footerBinding.n;
        View view = footerBinding.i;
        // Visibility values are View constants: 0 visible, 4 invisible, 8 gone. With no
        // configuration the confirm button is gone and the footer invisible. With a configuration
        // both follow isShowConfirmMyChoice: false gives the same hidden pair, and true shows
        // both.
        if (oTConfiguration == null) {
            Checks.checkExpression(button, "vendorsConfirmChoicesBtn");
            button.setVisibility(8);
            Checks.checkExpression(view, "footerLayout");
            view.setVisibility(4);
        } else {
            boolean showConfirmMyChoice = oTConfiguration.isShowConfirmMyChoice();
            Checks.checkExpression(button, "vendorsConfirmChoicesBtn");
            button.setVisibility(showConfirmMyChoice ? 0 : 8);
            Checks.checkExpression(view, "footerLayout");
            view.setVisibility(!showConfirmMyChoice ? 4 : 0);
        }
        // E0().i() is a method, separate from the field E0().i that holds the selected tab. Its
        // colour string paints both footer backgrounds here and later the header and text view m.
        String pageBackground = fragment.E0().i();
        footerBinding.o.setBackgroundColor(Color.parseColor(pageBackground));
        view.setBackgroundColor(Color.parseColor(pageBackground));
        footerBinding.p.setBackgroundColor(Color.parseColor(data.e));
        fragment.j0();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        footerBinding.j.setLayoutManager(linearLayoutManager);
        g_2 tabBinding = fragment.x0().b;
        // Tabs are only adjusted when r_2.d accepts the stored template type, which becomes an
        // empty string when a_2.k returns true for it. The tab layout is gone only when both the
        // Google and general flags are false, and each tab button follows its own flag. For
        // example, Google true and general false shows the layout and the Google button but hides
        // the general one.
        String templateType = fragment.E0().c.a.b().getString("OT_TEMPLATE_TYPE", "");
        if (r_2.d(com.lansano.otpublishers.headless.Internal.a_2.k(templateType) ? "" : templateType)) {
            boolean googleVendorsEnabled = fragment.E0().c.a.b().getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false);
            boolean generalVendorsConfigured = fragment.E0().c.b.a.b().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false);
            View view2 = tabBinding.l;
            Checks.checkExpression(view2, "tabLayout");
            view2.setVisibility(!googleVendorsEnabled && !generalVendorsConfigured ? 8 : 0);
            Button button2 = tabBinding.e;
            Checks.checkExpression(button2, "buttonGeneralVendors");
            button2.setVisibility(generalVendorsConfigured ? 0 : 8);
            Button button3 = tabBinding.f;
            Checks.checkExpression(button3, "buttonGoogleVendors");
            button3.setVisibility(googleVendorsEnabled ? 0 : 8);
        }
        g_2 listenerBinding = fragment.x0().b;
        // Each setter replaces that view's previous listener. The new listeners capture this
        // call's data, so later clicks see the latest emission.
        listenerBinding.c.setOnCheckedChangeListener(new U_2(fragment, data));
        listenerBinding.d.setOnClickListener(new V_2(fragment));
        listenerBinding.n.setOnClickListener(new ClickAction(fragment, 1));
        listenerBinding.c.setOnClickListener(new v_2(fragment, listenerBinding, 1));
        listenerBinding.h.setOnClickListener(new com.lansano.otpublishers.headless.UI.fragment.e_2(fragment, 1));
        listenerBinding.g.setOnClickListener(new M_2(2, fragment, data));
        listenerBinding.f.setOnClickListener(new com.lansano.otpublishers.headless.UI.adapter.g_2(2, fragment, data));
        listenerBinding.e.setOnClickListener(new P_2(2, fragment, data));
        SearchView searchView = fragment.x0().b.k;
        searchView.setIconifiedByDefault(false);
        searchView.c();
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new QueryAction(fragment, 4));
        searchView.setOnCloseListener(new CloseAction(fragment, 1));
        SearchView searchView2 = fragment.x0().b.k;
        com.lansano.otpublishers.headless.UI.UIProperty.a_2 searchBarProperty = data.n;
        String placeHolderText = searchBarProperty.i;
        // placeHolderText must be non-null, and an empty one leaves the current query hint in
        // place. The text, hint, search-icon and close-icon colours below are likewise applied
        // only when their strings are non-empty.
        Checks.checkExpression(placeHolderText, "searchBarProperty.placeHolderText");
        if (placeHolderText.length() > 0) {
            searchView2.setQueryHint(searchBarProperty.i);
        }
        String textColor = searchBarProperty.b;
        if (textColor != null && textColor.length() != 0) {
            ((EditText) searchView2.findViewById(2131231784)).setTextColor(Color.parseColor(searchBarProperty.b));
        }
        String hintColor = searchBarProperty.c;
        if (hintColor != null && hintColor.length() != 0) {
            ((EditText) searchView2.findViewById(2131231784)).setHintTextColor(Color.parseColor(searchBarProperty.c));
        }
        View findViewById = searchView2.findViewById(2131231784);
        Checks.checkExpression(findViewById, "findViewById<EditText>(a\u2026pat.R.id.search_src_text)");
        TextView textView = (TextView) findViewById;
        if (com.lansano.otpublishers.headless.Internal.Helper.f_2.e(textView.getContext())) {
            textView.setTextAlignment(6);
        }
        View findViewById2 = searchView2.findViewById(2131231784);
        Checks.checkExpression(findViewById2, "findViewById<EditText>(a\u2026pat.R.id.search_src_text)");
        TextView searchText = (TextView) findViewById2;
        com.lansano.otpublishers.headless.UI.UIProperty.f_2 searchFont = searchBarProperty.j.a;
        Checks.checkExpression(searchFont, "searchBarProperty.searchTextProperty.fontProperty");
        TextStyler.applyFont(searchText, searchFont, fragment.L0);
        String iconColor = searchBarProperty.d;
        if (iconColor != null && iconColor.length() != 0) {
            ((ImageView) searchView2.findViewById(2131231781)).setColorFilter(Color.parseColor(searchBarProperty.d), PorterDuff.Mode.SRC_IN);
        }
        String closeIconColor = searchBarProperty.f;
        if (closeIconColor != null && closeIconColor.length() != 0) {
            ((ImageView) searchView2.findViewById(2131231775)).setColorFilter(Color.parseColor(searchBarProperty.f), PorterDuff.Mode.SRC_IN);
        }
        // This background is replaced a few lines later by the GradientDrawable carrying the
        // configured border and fill.
        searchView2.findViewById(2131231776).setBackgroundResource(2131165493);
        String borderWidth = searchBarProperty.g;
        String borderColor = searchBarProperty.e;
        String fillColor = searchBarProperty.a;
        String cornerRadius = searchBarProperty.h;
        // borderWidth and cornerRadius must be present and numeric. The width goes through
        // Integer.parseInt, so "2" gives a 2-pixel stroke but "1.5" throws NumberFormatException.
        // The radius is parsed as a float, so "8" gives 8f. Shape 0 is GradientDrawable's
        // rectangle.
        GradientDrawable gradientDrawable = new GradientDrawable();
        Checks.checkPresent(borderWidth);
        gradientDrawable.setStroke(Integer.parseInt(borderWidth), Color.parseColor(borderColor));
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(Color.parseColor(fillColor));
        Checks.checkPresent(cornerRadius);
        gradientDrawable.setCornerRadius(Float.parseFloat(cornerRadius));
        searchView2.findViewById(2131231776).setBackground(gradientDrawable);
        g_2 labelBinding = fragment.x0().b;
        String allConsentText = data.o;
        // The all-consent text keeps its old value when data.o is null, whereas data.p is set
        // unconditionally.
        if (allConsentText != null) {
            labelBinding.g.setText(allConsentText);
        }
        labelBinding.f.setText(data.p);
        String toggleDescription = data.q;
        SwitchCompat switchCompat = labelBinding.c;
        switchCompat.setContentDescription(toggleDescription);
        // The toggle is forced on with every emission. Because the U_2 change listener is already
        // installed above, that listener receives this change whenever the state actually flips.
        switchCompat.setChecked(true);
        g_2 toggleBinding = fragment.x0().b;
        com.lansano.otpublishers.headless.UI.Helper.k_2.l(fragment.j0(), toggleBinding.c, data.f, data.g);
        Button confirmButton = labelBinding.n;
        Checks.checkExpression(confirmButton, "vendorsConfirmChoicesBtn");
        // The button colour is read from the host's current vendorListData value, not from the
        // data argument. Its i.b is used when non-empty; otherwise, for example when i.b is "",
        // its s is used.
        y_2<com.lansano.otpublishers.headless.UI.DataModels.k_2> vendorListData = fragment.E0().h;
        String buttonColor = ((com.lansano.otpublishers.headless.UI.DataModels.k_2) LiveDataValues.require(vendorListData)).i.b;
        if (buttonColor == null || buttonColor.length() == 0) {
            buttonColor = null;
        }
        if (buttonColor == null) {
            buttonColor = ((com.lansano.otpublishers.headless.UI.DataModels.k_2) LiveDataValues.require(vendorListData)).s;
        }
        OTConfiguration oTConfiguration2 = fragment.L0;
        com.lansano.otpublishers.headless.UI.UIProperty.c_2 buttonProperty = data.i;
        Checks.checkParameter(buttonProperty, "buttonProperty");
        com.lansano.otpublishers.headless.UI.UIProperty.f_2 buttonFont = buttonProperty.a;
        Checks.checkExpression(buttonFont, "buttonProperty.fontProperty");
        SharedPrefsEditor.applyFont(confirmButton, buttonFont, oTConfiguration2);
        confirmButton.setText(buttonProperty.a());
        TextStyler.applyTextSize(confirmButton, buttonFont.b);
        // The text colour is buttonProperty.c() when non-empty, otherwise data.j.
        String buttonTextColor = buttonProperty.c();
        String customTextColor = null;
        if (buttonTextColor != null && buttonTextColor.length() != 0) {
            customTextColor = buttonTextColor;
        }
        SharedPrefsEditor.applyTextColor(confirmButton, customTextColor == null ? data.j : customTextColor);
        com.lansano.otpublishers.headless.UI.Helper.k_2.j(confirmButton.getContext(), confirmButton, buttonProperty, buttonColor, buttonProperty.d);
        labelBinding.d.setColorFilter(Color.parseColor(data.r), PorterDuff.Mode.SRC_IN);
        TextView header = fragment.x0().b.b;
        // pageHeader.value is cast to the b_2 property type; its c gives the text colour, a the
        // font and size, and e the text.
        Holder pageHeader = data.t;
        header.setTextColor(Color.parseColor(((com.lansano.otpublishers.headless.UI.UIProperty.b_2) pageHeader.value).c));
        TextStyler.applyTextSize(header, ((com.lansano.otpublishers.headless.UI.UIProperty.b_2) pageHeader.value).a.b);
        com.lansano.otpublishers.headless.UI.UIProperty.f_2 headerFont = ((com.lansano.otpublishers.headless.UI.UIProperty.b_2) pageHeader.value).a;
        Checks.checkExpression(headerFont, "pageHeaderProperty.headerTextProperty.fontProperty");
        TextStyler.applyFont(header, headerFont, fragment.L0);
        header.setText(((com.lansano.otpublishers.headless.UI.UIProperty.b_2) pageHeader.value).e);
        header.setBackgroundColor(Color.parseColor(fragment.E0().i()));
        TextView textView3 = fragment.x0().b.m;
        textView3.setBackgroundColor(Color.parseColor(fragment.E0().i()));
        OTConfiguration oTConfiguration3 = fragment.L0;
        TextStyler.applyLabel(textView3, data.u, data.l, oTConfiguration3, false, 8);
        OTConfiguration oTConfiguration4 = fragment.L0;
        a0_2 vendorListener = new a0_2(fragment);
        ConsentAction consentAction = new ConsentAction(fragment, 1);
        // S0 is rebuilt on every emission. T0 and U0 are only rebuilt when their Google or general
        // flag is set; otherwise they keep whatever they held before.
        fragment.S0 = new com.lansano.otpublishers.headless.UI.adapter.H_2(data, oTConfiguration4, vendorListener, consentAction);
        if (fragment.E0().c.a.b().getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)) {
            OTConfiguration oTConfiguration5 = fragment.L0;
            b0_2 googleVendorListener = new b0_2(fragment);
            PurposeAction purposeAction = new PurposeAction(fragment, 2);
            fragment.T0 = new S_2(data, oTConfiguration5, googleVendorListener, purposeAction);
        }
        if (fragment.E0().c.b.a.b().getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)) {
            Context generalContext = fragment.j0();
            w_2 generalVendorsHelper = new w_2(generalContext);
            generalVendorsHelper.a();
            // The label is read from w_2's field a only after a() has run.
            fragment.x0().b.e.setText(generalVendorsHelper.a);
            String templateType2 = fragment.E0().c.a.b().getString("OT_TEMPLATE_TYPE", "");
            // This is the inverse of the tab condition above: when the template check fails,
            // "general" is passed to the selected-tab holder's k. The step runs before the
            // dispatch below, which reads the same holder.
            if (!r_2.d(!com.lansano.otpublishers.headless.Internal.a_2.k(templateType2) ? templateType2 : empty)) {
                fragment.E0().i.k("general");
            }
            OTConfiguration oTConfiguration6 = fragment.L0;
            boolean toggleConfigured = fragment.E0().c.b.a.b().getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false);
            VendorAction vendorAction = new VendorAction(fragment, 1);
            ToggleAction toggleAction = new ToggleAction(fragment, 1);
            fragment.U0 = new O_2(data, oTConfiguration6, toggleConfigured, vendorAction, toggleAction);
        }
        // The comparison ignores case: "general" goes to F0, "google" to G0, and any other value
        // goes to H0.
        y_2<String> selectedTab = fragment.E0().i;
        if (TextMatch.sameText("general", (String) LiveDataValues.require(selectedTab), true)) {
            fragment.F0(data);
        } else if (TextMatch.sameText("google", (String) LiveDataValues.require(selectedTab), true)) {
            fragment.G0(data);
        } else {
            fragment.H0(data);
        }
    }
}
