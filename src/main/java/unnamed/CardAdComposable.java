/*
 * Renders a card ad as an image card with border and shadow enabled and no dark image, and records
 * an "ad_impression" event. Border and shadow colors come from the card ad palette: each fallback
 * supplier is reused from composer.h() unless J reports the palette base or h() returns the
 * sentinel, and is then passed to resolveColor. A CardAdTapAction is built only when the params
 * have an onTapRoute link.
 */
package unnamed;

import O.k_2;

import Tc.D_2;

import events.AnalyticsEvent;
import analytics.AnalyticsMaps;

import closures.ColorClosure;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Colors;
import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.CardAdWidgetLayoutParameters;

import analytics.AnalyticsKey;

import fallbacks.ShadowColorClosure;

import gd.q_2;

import hd.m_2;

import java.util.LinkedHashMap;

import analytics.AnalyticsTracker;

public final class CardAdComposable implements q_2 {
    public final CardAdWidgetLayoutParameters params;
    public final AnalyticsTracker metrics;
    public final String screenName;
    public final RouteController routeController;
    public final P1.j origin;

    public CardAdComposable(CardAdWidgetLayoutParameters cardAdWidgetLayoutParameters, AnalyticsTracker analyticsTracker, String screenName, RouteController routeController, P1.j origin) {
        this.params = cardAdWidgetLayoutParameters;
        this.metrics = analyticsTracker;
        this.screenName = screenName;
        this.routeController = routeController;
        this.origin = origin;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        a0.f_2 modifier = (a0.f_2) obj;
        k_2 composer = (k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m_2.e(modifier, "modifier");
        // As in the image widget: an empty modifier slot (mask 14) becomes 4 when J(modifier) is
        // true and 2 otherwise.
        if ((intValue & 14) == 0) {
            intValue |= composer.J(modifier) ? 4 : 2;
        }
        if ((intValue & 91) == 18 && composer.t()) {
            composer.x();
        } else {
            CardAdWidgetLayoutParameters cardAdWidgetLayoutParameters = this.params;
            String image = cardAdWidgetLayoutParameters.image;
            Colors.CardAdWidget cardAdColors = Colors.cardAdWidget;
            BaseColors baseColors = cardAdColors.base;
            // getClass() throws NullPointerException for a missing base before any K call is made.
            baseColors.getClass();
            composer.K(1977819202);
            composer.K(-1857484946);
            boolean borderChanged = composer.J(baseColors);
            Object borderFallback = composer.h();
            // The ColorClosure is rebuilt only when J(baseColors) is true or h() returned the
            // sentinel; otherwise the stored one is passed to resolveColor.
            if (borderChanged || borderFallback == k_2.a_2.a) {
                borderFallback = new ColorClosure(baseColors, 2);
                composer.D(borderFallback);
            }
            gd.a_2 function0 = (gd.a_2) borderFallback;
            composer.C();
            long resolveColor = baseColors.resolveColor("border", function0, composer);
            composer.C();
            BaseColors baseColors2 = cardAdColors.base;
            baseColors2.getClass();
            composer.K(1681465642);
            composer.K(1285982018);
            boolean shadowChanged = composer.J(baseColors2);
            Object shadowFallback = composer.h();
            if (shadowChanged || shadowFallback == k_2.a_2.a) {
                // Same rule for the shadow fallback, keyed on the same base object read a second
                // time.
                shadowFallback = new ShadowColorClosure(baseColors2, 1);
                composer.D(shadowFallback);
            }
            gd.a_2 function02 = (gd.a_2) shadowFallback;
            composer.C();
            long resolveColor2 = baseColors2.resolveColor("shadow", function02, composer);
            composer.C();
            String link = cardAdWidgetLayoutParameters.onTapRoute;
            // With a null onTapRoute the card is drawn without a click handler.
            CardAdTapAction tapAction = null;
            if (link != null) {
                tapAction = new CardAdTapAction(this.metrics, cardAdWidgetLayoutParameters, this.screenName, this.routeController, link, this.origin);
            }
            // 27696 is 27648|48: 27648 fills the hasBorder and hasShadow slots, and 48 (16|32)
            // fills the imageDark slot (mask 112), so ImageCard does not test the null imageDark.
            // The modifier bits move by 24 into ImageCard's slot at mask 234881024.
            ImageCardKt.ImageCard(image, null, cardAdWidgetLayoutParameters.contentDescription, true, true, resolveColor, resolveColor2, tapAction, modifier, composer, (intValue << 24) & 234881024 | 27696);
            // The impression is tracked after ImageCard on every pass through this branch, not
            // once per ad. A pass that takes the x() path records nothing.
            m_2.e(AnalyticsKey.Companion, "<this>");
            AnalyticsKey eventName = new AnalyticsKey("ad_impression");
            CardAdWidgetLayoutParameters.Tracking analytics = cardAdWidgetLayoutParameters.tracking;
            // The map is built from the widget type "card_ad_widget", the tracking id, the screen
            // name and the tracking value. CardAdTapAction builds the same map for taps.
            LinkedHashMap create = AnalyticsMaps.build("card_ad_widget", analytics.id, this.screenName, analytics.value);
            this.metrics.track(new AnalyticsEvent(eventName, create));
        }
        return D_2.a;
    }
}
