/*
 * Handles a tap on a widget view. The kind decides which widget and parameter types the captured
 * owner and params are cast to: 0 serves AccountSummaryWidget, and every other kind serves
 * UnregisteredDrareMex. Both paths then track the tap, open the button's on-tap route with the
 * same captured screen name and origin, and return Unit.
 */
package draremex;

import P1.j;

import analytics.EventType;

import android.view.View;

import app.performance.AppContextProvider;

import com.allevan.lorroren.widgets.initializer.AccountSummaryWidgetParameters;
import com.allevan.lorroren.widgets.initializer.UnregisteredDrareMexParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import condition.ConditionValue;

import tracking.ProfileFlags;
import tracking.TrackingEvent;
import tracking.TrackingEvents;

import unregisteredaccount.UnregisteredDrareMex;

import widget.base.BaseWidget;

public final class DrareMexClickListener implements Function1{
    /**
     * Selects the branch in invoke; owner and params must have the matching types for that branch,
     * otherwise the casts throw ClassCastException.
     */
    public final int kind;
    public final BaseWidget owner;
    public final ConditionValue params;
    public final String screenName;
    public final j origin;
    public DrareMexClickListener(BaseWidget owner,ConditionValue conditionValue,String screenName,j origin, int kind){
        this.kind=kind;
        this.owner=owner;
        this.params=conditionValue;
        this.screenName=screenName;
        this.origin=origin;
    }
    @Override
    public final Object invoke(Object obj){
        // The argument is the tapped View; it is only null-checked, not otherwise read.
        int i = this.kind;
        View view = (View) obj;
        switch(i){
            case 0:{
                AccountSummaryWidget this$0 = (AccountSummaryWidget) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AccountSummaryWidgetParameters params = (AccountSummaryWidgetParameters)this.params;
                Intrinsics.checkNotNullParameter(params, "$params");
                String str = this.screenName;
                Intrinsics.checkNotNullParameter(str, "$screenName");
                j origin = this.origin;
                Intrinsics.checkNotNullParameter(origin, "$origin");
                Intrinsics.checkNotNullParameter(view, "it");
                // Tracking runs before navigation, so a tap is recorded even if openLink later
                // throws; the payload comes from the widget's own trackingPayload for these params
                // and screen name.
                ProfileFlags.track(AppContextProvider.get(), new TrackingEvent(TrackingEvents.widgetTap(EventType.Companion), this$0.trackingPayload(params, str)));
                this$0.openLink(origin, params.getButton().getOnTap().getRouteLink());
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here and is treated as UnregisteredDrareMex with its
            // parameter type.
            default:{
                UnregisteredDrareMex this$0 = (UnregisteredDrareMex)this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UnregisteredDrareMexParameters params = (UnregisteredDrareMexParameters)this.params;
                Intrinsics.checkNotNullParameter(params, "$params");
                String str = this.screenName;
                Intrinsics.checkNotNullParameter(str, "$screenName");
                j origin = this.origin;
                Intrinsics.checkNotNullParameter(origin, "$origin");
                Intrinsics.checkNotNullParameter(view, "it");
                ProfileFlags.track(AppContextProvider.get(), new TrackingEvent(TrackingEvents.widgetTap(EventType.Companion), this$0.trackingPayload(params, str)));
                this$0.openLink(origin, params.getButton().getOnTap().getRouteLink());
                return Unit.INSTANCE;
            }
        }
    }
}
