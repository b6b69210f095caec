/*
 * Passes each touch event to its owning widget through ViewHelper.forwardTouch and returns
 * Boolean.FALSE. Kind 0 treats the owner as a CardAdWidget and any other kind as an
 * ImageWithLabelWidget; CardAdWidget creates it with kind 0 as the touch callback of its
 * TapGestureDetector.
 */
package app.widget2;

import android.view.MotionEvent;
import android.view.View;

import gd.Function2;

import hd.Intrinsics;

import support.ViewHelper;

import imagewidget.ImageWithLabelWidget;

import widgets.BaseWidget;

public final class WidgetTouchHandler implements Function2 {
    public final int kind;
    public final BaseWidget owner;

    public WidgetTouchHandler(BaseWidget baseWidget, int i3) {
        this.kind = i3;
        this.owner = baseWidget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.kind;
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        BaseWidget baseWidget = this.owner;
        // A kind that does not match the owner's class fails with ClassCastException at the cast.
        switch(i3) {
            case 0:
                Intrinsics.e((CardAdWidget) baseWidget, "this$0");
                Intrinsics.e(view, "<unused var>");
                Intrinsics.e(motionEvent, "event");
                ViewHelper.forwardTouch((CardAdWidget) baseWidget, motionEvent);
                break;
            default:
                Intrinsics.e((ImageWithLabelWidget) baseWidget, "this$0");
                Intrinsics.e(view, "<unused var>");
                Intrinsics.e(motionEvent, "event");
                ViewHelper.forwardTouch((ImageWithLabelWidget) baseWidget, motionEvent);
                break;
        }
        return Boolean.FALSE;
    }
}
