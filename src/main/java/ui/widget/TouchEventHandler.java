package ui.widget;

import android.view.MotionEvent;
import android.view.View;

import functions.Function2;

import intrinsics.Checks;

import touch.WidgetTouchHelper;

/**
 * Forwards each touch event on a widget to WidgetTouchHelper. It ignores the view the event
 * arrived on, checking it only for null.
 */
public final class TouchEventHandler implements Function2 {
    public final WidgetView widgetView;

    public TouchEventHandler(WidgetView widgetView) {
        this.widgetView = widgetView;
    }

    @Override
    public final Object invoke(Object viewArg, Object eventArg) {
        View view = (View) viewArg;
        MotionEvent event = (MotionEvent) eventArg;
        WidgetView widgetView = this.widgetView;
        Checks.checkNotNullParameter(widgetView, "this$0");
        Checks.checkNotNullParameter(view, "<unused var>");
        Checks.checkNotNullParameter(event, "event");
        WidgetTouchHelper.handleTouch(widgetView, event);
        // FALSE is returned on every call, whatever handleTouch did with the event.
        return Boolean.FALSE;
    }
}
