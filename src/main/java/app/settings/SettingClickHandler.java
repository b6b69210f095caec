/*
 * Serves as a setting widget's one-argument click callback and ignores the view it receives. Each
 * call sends a tap event whose payload the presenter builds from the widget parameters and screen
 * name. It then has the presenter navigate from the stored origin to the route link of the
 * widget's tap action.
 */
package app.settings;

import app.analytics.EventSource;
import app.analytics.SettingEvent;
import app.analytics.SettingTapEvent;

import navigation.Origin;

import app.performance.AppContextProvider;

import app.profile.ProfileFlags;

import com.allevan.lorroren.widgets.initializer.SettingWidgetParameters;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Click handler of a setting widget: reports the tap, then navigates to the tap target. */
public final class SettingClickHandler implements Function1 {
    @Override
    public final Object invoke(Object view) {
        ProfileFlags.send(
            AppContextProvider.get(),
            new SettingTapEvent(
                EventSource.of(SettingEvent.Companion),
                owner.buildPayload(params, screenName)
            )
        );
        owner.navigate(origin, params.getOnTap().getRouteLink());

        // As a Function1, it must return an object, so it returns Unit.
        return Unit.INSTANCE;
    }

    public final SettingsPresenter owner;
    public final SettingWidgetParameters params;
    public final Origin origin;
    public final String screenName;

    public SettingClickHandler(SettingsPresenter owner, SettingWidgetParameters params, String screenName, Origin origin) {
        this.owner = owner;
        this.params = params;
        this.screenName = screenName;
        this.origin = origin;
    }

}
