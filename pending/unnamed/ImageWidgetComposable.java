/*
 * Renders an image widget by resolving a border and a shadow color from the image widget palette
 * and passing them to ImageCardKt.ImageCard, together with the light and dark image URLs, the
 * content description and an optional ImageTapAction. For each color, a fallback supplier is taken
 * from composer.h() and replaced through composer.D() only when needed, then handed to
 * resolveColor under the key "border" or "shadow". The tap action exists only when the params
 * carry a route.
 */
package unnamed;

import O.k_2;

import Tc.D_2;

import app.closures.ValueSupplier;

import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.color.Colors;
import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters;

import gd.q_2;

import hd.m_2;

import metrics.AnalyticsTracker;

import app.theme.SwitchProvider;

public final class ImageWidgetComposable implements q_2 {
    public final ImageWidgetParameters params;
    public final AnalyticsTracker metrics;
    public final String screenName;
    public final RouteController routeController;
    public final P1.j origin;

    public ImageWidgetComposable(ImageWidgetParameters imageWidgetParameters, AnalyticsTracker analyticsTracker, String screenName, RouteController routeController, P1.j origin) {
        this.params = imageWidgetParameters;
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
        // When bits 1–3 (mask 14) of the incoming flags are empty, the modifier fills them: 4 when
        // composer.J(modifier) is true, otherwise 2.
        if ((intValue & 14) == 0) {
            intValue |= composer.J(modifier) ? 4 : 2;
        }
        // Only x() is called when the flags masked with 91 equal 18 and composer.t() is true;
        // every other combination does the full work below.
        if ((intValue & 91) == 18 && composer.t()) {
            composer.x();
        } else {
            ImageWidgetParameters imageWidgetParameters = this.params;
            ImageWidgetParameters.Image image = imageWidgetParameters.image;
            String light = image.light;
            Colors.ImageWidget imageColors = Colors.imageWidget;
            BaseColors baseColors = imageColors.base;
            // getClass() throws NullPointerException when the palette has no base, so that failure
            // surfaces before any K call.
            baseColors.getClass();
            composer.K(-1080385268);
            composer.K(612816592);
            boolean borderChanged = composer.J(baseColors);
            Object borderFallback = composer.h();
            // A new ValueSupplier replaces the object from h() only when J(baseColors) is true or
            // h() returned the sentinel k_2.a_2.a; otherwise the earlier supplier is reused.
            if (borderChanged || borderFallback == k_2.a_2.a) {
                borderFallback = new ValueSupplier(baseColors, 1);
                composer.D(borderFallback);
            }
            gd.a_2 function0 = (gd.a_2) borderFallback;
            composer.C();
            long resolveColor = baseColors.resolveColor("border", function0, composer);
            composer.C();
            BaseColors baseColors2 = imageColors.base;
            baseColors2.getClass();
            composer.K(-812850396);
            composer.K(-538683740);
            boolean shadowChanged = composer.J(baseColors2);
            Object shadowFallback = composer.h();
            if (shadowChanged || shadowFallback == k_2.a_2.a) {
                shadowFallback = new SwitchProvider(baseColors2, 0);
                composer.D(shadowFallback);
            }
            gd.a_2 function02 = (gd.a_2) shadowFallback;
            composer.C();
            long resolveColor2 = baseColors2.resolveColor("shadow", function02, composer);
            composer.C();
            Route route = imageWidgetParameters.route;
            // Stays null without a route, so ImageCard then gets no click handler and takes its
            // description-only semantics path.
            ImageTapAction imageTapAction = null;
            if (route != null) {
                imageTapAction = new ImageTapAction(this.metrics, imageWidgetParameters, this.screenName, this.routeController, route, this.origin);
            }
            // Shifting by 24 and masking with 234881024 (14 << 24) moves the modifier bits into
            // bits 25–27, ImageCard's modifier slot. 27648 is 1024|2048|8192|16384, which fills
            // the hasBorder and hasShadow slots, so ImageCard skips its own checks of those two
            // constants.
            ImageCardKt.ImageCard(light, image.dark, imageWidgetParameters.contentDescription, false, false, resolveColor, resolveColor2, imageTapAction, modifier, composer, (intValue << 24) & 234881024 | 27648);
        }
        return D_2.a;
    }
}
