/*
 * View-based image widget. The constructor inflates the layout, requires the image child, reads
 * the vertical margin, and wraps a ConfigProvider lookup in a Tc.r_2 read through getValue. bind
 * clears the previous image and picks a dark or light URL. It appends the load to the caller's
 * list, sets or hides the accessibility description, and installs or clears the tap handler
 * depending on whether the parameters carry a route.
 */
package veldenia;

import localization.StringLocalizer;

import navigation.TapOrigin;

import ui.extensions.ViewExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import bindings.FullWidthImageBinding;

import widgetbase.BaseWidgetView;

import com.allevan.lorroren.R;
import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters;

import condition.ConditionValue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.performance.AppContextProvider;

import config.ConfigProvider;

import helpers.DateParser;

import support.ImageRequests;

public final class VeldeNiaWidgetView extends BaseWidgetView {
    public final String widgetCategory;
    public final FullWidthImageBinding binding;
    public final int verticalMargin;
    public final Tc.r_2 localizationService;

    @Override
    public FullWidthImageBinding getBinding() {
        return this.binding;
    }

    public VeldeNiaWidgetView(Context context) {
        super(context, null, 0);
        this.widgetCategory = "image_widget";
        LayoutInflater.from(context).inflate(2131427427, this);
        int i = R.id.full_width_image_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.full_width_image_view);
        // The layout must contain full_width_image_view. Without it the constructor throws, with
        // the resource name in the message.
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        }
        this.binding = new FullWidthImageBinding(this, appCompatImageView);
        this.verticalMargin = getResources().getDimensionPixelSize(R.dimen.widget_vertical_margin);
        // ServiceLookup kind 0 resolves a ConfigProvider from the theme context, passing Unit and
        // an empty parameter array. getLocalizationService reads the result through getValue.
        this.localizationService = new Tc.r_2<>(new ServiceLookup(AppContextProvider.themeContext(), Unit.INSTANCE, new Object[0], 0));
    }

    private final ConfigProvider getLocalizationService() {
        return (ConfigProvider) this.localizationService.getValue();
    }

    @Override
    public int getVerticalMargin() {
        return this.verticalMargin;
    }

    @Override
    public String getWidgetCategory() {
        return this.widgetCategory;
    }

    @Override
    public final void bind(ConditionValue value, String screenName, TapOrigin origin, List bindings) {
        String str;
        VeldeNiaWidgetParameters parameters = (VeldeNiaWidgetParameters) value;
        // The old drawable is cleared first, so the previous image is not shown while the new one
        // loads.
        getBinding().veldeNiaView.setImageDrawable(null);
        // Dark mode is decided by y0.D_2.Z() here, unlike the Compose widget, which reads
        // Configuration. A null dark URL falls back to light.
        if (y0.D_2.Z()) {
            VeldeNiaWidgetParameters.Image image = parameters.image;
            str = image.dark;
            if (str == null) {
                str = image.light;
            }
        } else {
            str = parameters.image.light;
        }
        AppCompatImageView veldeNiaView = getBinding().veldeNiaView;
        Intrinsics.checkNotNullExpressionValue(veldeNiaView, "veldeNiaView");
        // The load's result goes into the caller's bindings list, and the load is tied to the
        // origin through DateParser.toLifecycleOwner.
        bindings.add(ImageRequests.load$default(veldeNiaView, str, DateParser.toLifecycleOwner(origin), false, false, null, 60));
        String str2 = parameters.accessibilityLabel;
        // With a label, the text is translated and accessibility is left to the system (AUTO).
        // Without one, the image is hidden from accessibility services rather than left unlabeled.
        if (str2 != null) {
            getBinding().veldeNiaView.setContentDescription(StringLocalizer.translate(getLocalizationService(), str2));
            getBinding().veldeNiaView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        } else {
            getBinding().veldeNiaView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        Route route = parameters.onTap;
        // The tap handler goes on the root view, with 1000 passed to setDelayedClickListener. With
        // no route, any earlier listener is removed, so a view rebound without onTap stops
        // navigating.
        if (route != null) {
            View root = getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensionsKt.setDelayedClickListener(root, 1000, new ImageTapHandler(this, parameters, screenName, route, origin));
        } else {
            getBinding().rootView.setOnClickListener(null);
        }
    }

    @Override
    public final String getAnalyticsName(ConditionValue value) {
        // Any value that isn't a VeldeNiaWidgetParameters throws ClassCastException, here
        // and in bind.
        VeldeNiaWidgetParameters parameters = (VeldeNiaWidgetParameters) value;
        Intrinsics.checkNotNullParameter(parameters, "params");
        // Reports the same item name that the tap analytics use.
        return parameters.analytics.itemName;
    }
}
