/*
 * Renders an ad card as a widget. The constructor inflates the layout, reads the vertical margin
 * and colours the card's stroke and shadow from the palette. bindWidget fills the image and its
 * accessibility text from CardAdWidgetLayoutParameters, queues the image load in the caller's
 * list, wires tap handling when a route exists, and records an "ad_impression" event;
 * getTrackingId and putTrackingParams supply the tracking id and value.
 */
package app.widget2;

import navigation.TapOrigin;

import Tc.Unit;
import Tc.r_2;

import localization.StringLocalizer;

import helpers.DateParser;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.n_2;

import databinding.CardAdBinding;

import com.google.android.material.card.MaterialCardView;
import com.allevan.lorroren.color.Colors;
import com.allevan.lorroren.widgets.initializer.CardAdWidgetLayoutParameters;

import app.performance.AppContextProvider;

import app.lorroren.ColorResolverKt;

import condition.ConditionValue;

import hd.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import config.ConfigProvider;

import sc.ThemeContext;

import support.ImageRequests;
import support.TapGestureDetector;
import support.ViewHelper;

import analytics.AnalyticsKey;
import analytics.AnalyticsKeyCompanion;
import analytics.AnalyticsKeyFactory;

import events.AnalyticsEvent;

import Be.ProfileFlags;

import widgets.BaseWidget;

public final class CardAdWidget extends BaseWidget {
    public final CardAdBinding binding;
    /**
     * Holds a DeferredServiceCall that resolves ConfigProvider from the app context's binding
     * scope; getLocalizationService reads it through getValue.
     */
    public final r_2 localizationService;
    public final int verticalMargin;
    public final String widgetCategory;

    @Override
    public CardAdBinding getBinding() {
        return this.binding;
    }

    public CardAdWidget(Context context) {
        super(context, null, 0);
        this.widgetCategory = "card_ad_widget";
        this.binding = CardAdBinding.inflate(LayoutInflater.from(context), this);
        // dimension resource of the widget's vertical margin
        this.verticalMargin = getResources().getDimensionPixelSize(2131099729);
        // Built with kind 0, the Unit key and no extra arguments, so the lookup targets the
        // ConfigProvider binding under the Unit key.
        this.localizationService = new r_2<>(new DeferredServiceCall(AppContextProvider.getAppContext(), Unit.INSTANCE, new Object[0], 0));
        MaterialCardView materialCardView = getBinding().cardView;
        Colors.Palette palette = Colors.palette;
        Colors.Palette.CardPalette cardPalette = palette.card;
        materialCardView.setStrokeColor(ColorResolverKt.resolveColor(AppContextProvider.getAppContext(), cardPalette.resolve("border"), cardPalette.defaultBorder));
        MaterialCardView cardView = getBinding().cardView;
        Intrinsics.d(cardView, "cardView");
        Colors.Palette.CardPalette cardPalette2 = palette.card;
        ViewHelper.setShadowColor(cardView, ColorResolverKt.resolveColor(AppContextProvider.getAppContext(), cardPalette2.resolve("shadow"), cardPalette2.defaultShadow));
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
    public final void bindWidget(ConditionValue conditionValue, String screenName, TapOrigin origin, List imageRequests) {
        // The condition value must be CardAdWidgetLayoutParameters; any other type fails here with
        // ClassCastException.
        CardAdWidgetLayoutParameters params = (CardAdWidgetLayoutParameters) conditionValue;
        // Clearing the drawable first keeps an image from an earlier bind from showing while the
        // new load is pending.
        getBinding().imageView.setImageDrawable(null);
        getBinding().imageView.setContentDescription(StringLocalizer.localize(getLocalizationService(), params.contentDescription));
        AppCompatImageView imageView = getBinding().imageView;
        Intrinsics.d(imageView, "imageView");
        n_2 lifecycleOwner = DateParser.toLifecycleOwner(origin);
        // The request is added to the caller's list rather than kept here, and is given the
        // lifecycle owner derived from the tap origin.
        imageRequests.add(ImageRequests.load$default(imageView, params.image, lifecycleOwner, true, true, null, 48));
        String str = params.onTapRoute;
        if (str != null) {
            Context context = getContext();
            Intrinsics.d(context, "getContext(...)");
            // Kind 0 makes both callbacks take their CardAdWidget branch; the tap action captures
            // this bind's params, screen name, route and origin, so a rebind installs a fresh
            // detector with the new values.
            setOnTouchListener(new TapGestureDetector(context, new WidgetTouchHandler(this, 0), new WidgetTapAction(this, params, screenName, str, origin, 0)));
        } else {
            getBinding().root.setOnTouchListener(null);
        }
        ThemeContext appContext = AppContextProvider.getAppContext();
        Intrinsics.e(AnalyticsKey.Companion, "<this>");
        // One impression event is sent per bindWidget call, with the parameters
        // buildTrackingParams derives from params and screenName.
        ProfileFlags.track(appContext, new AnalyticsEvent(new AnalyticsKey("ad_impression"), buildTrackingParams(params, screenName)));
    }

    @Override
    public final String getTrackingId(ConditionValue conditionValue) {
        CardAdWidgetLayoutParameters params = (CardAdWidgetLayoutParameters) conditionValue;
        Intrinsics.e(params, "params");
        return params.tracking.id;
    }

    @Override
    public final void putTrackingParams(LinkedHashMap linkedHashMap, ConditionValue conditionValue) {
        CardAdWidgetLayoutParameters params = (CardAdWidgetLayoutParameters) conditionValue;
        Intrinsics.e(params, "params");
        // Adds the tracking value under the key AnalyticsKeyFactory creates, overwriting any value
        // already stored for that key.
        linkedHashMap.put(AnalyticsKeyFactory.create(AnalyticsKeyCompanion.Companion), params.tracking.value);
    }
}
