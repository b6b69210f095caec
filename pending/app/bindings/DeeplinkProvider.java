/*
 * Maps the id fixed at construction to one value produced on each invoke. The values are analytics
 * keys and tags, the DeeplinkRouter from the app-wide resolver, the geofence defaults, a palette
 * color, a serializer for search view data, and the default request interceptor. ProviderKeys
 * creates one of these with id 0.
 */
package app.bindings;

import ui.InterceptorKey;

import constants.GeofenceConstants;

import qualifiers.DefaultQualifier;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.search.logic.SearchEntry;

import functions.Function0;

import internal.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import dependency.DependencyHelper;

import app.serialization.SealedClassSerializer;
import app.performance.AppContextProvider;

import deeplink.DeeplinkRouter;

import registration.BindingParams;

import interceptors.RequestInterceptors;

import types.TypeKey;

import analytics.AnalyticsKey;
import app.analytics.AnalyticsKeyCompanion;

import tracking.AnalyticsTag;

public final class DeeplinkProvider implements Function0 {
    public final int id;

    @Override // functions.Function0
    public final Object invoke() {
        Object result;
        // Holds the returned object; case 6 sets it and returns at once, while every other case
        // sets result and reaches the copy at the end.
        Object value;
        switch (this.id) {
            case 0:
                result = new AnalyticsKey("deeplink");
                break;
            case 1:
                result = new AnalyticsKeyCompanion("LorroRen_TabBar_currentTab ");
                break;
            case 2:
                // read only so that the receiver's companion is initialized first
                GeofenceBroadcastReceiver.Companion companion = GeofenceBroadcastReceiver.Companion;
                // Resolved through the global resolver rather than a passed scope, using the
                // default qualifier and no parameters.
                result = (DeeplinkRouter) DependencyHelper.unwrap(AppContextProvider.getResolver().resolve(Reflection.factory.classOf(DeeplinkRouter.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
                break;
            case 3:
                result = GeofenceConstants.DEFAULT;
                break;
            case 4:
                // Reading the static Companion field initializes BaseColors before the palette is
                // read.
                BaseColors.Companion.getClass();
                result = BaseColors.Defaults.current().primary.background;
                break;
            case 5:
                // Registers one subclass, with its serializer at the same index in the parallel
                // array.
                result = new SealedClassSerializer("com.allevan.lorroren.search.logic.SearchEntry.ViewData", Reflection.factory.classOf(SearchEntry.ViewData.class), new TypeKey[]{Reflection.factory.classOf(SearchEntry.ViewData.TitleSubtitle.class)}, new KSerializer[]{SearchEntry.ViewData.TitleSubtitle.$serializer.INSTANCE}, new Annotation[0]);
                break;
            case 6:
                // read only so that RequestInterceptors is initialized first
                InterceptorKey key = RequestInterceptors.KEY;
                value = RequestInterceptors.Default.INSTANCE;
                return value;
            case 7:
                result = new AnalyticsKeyCompanion("item_name");
                break;
            default:
                // Any id not matched above, including 8 and higher and all negatives, yields this
                // tag.
                result = new AnalyticsTag("default");
                break;
        }
        value = result;
        return value;
    }

    public DeeplinkProvider(int i) {
        this.id = i;
    }
}
