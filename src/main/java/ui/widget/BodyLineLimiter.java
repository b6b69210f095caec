/*
 * Waits until the widget's control bar has a measured height, then limits the title's lines to fit
 * that height. It then posts a DeferredAction that gives the body text whatever space remains.
 */
package ui.widget;

import android.view.ViewTreeObserver;

import com.google.android.material.textview.MaterialTextView;

import intrinsics.Checks;

public final class BodyLineLimiter implements ViewTreeObserver.OnPreDrawListener {
    public final WidgetView widgetView;

    public BodyLineLimiter(WidgetView widgetView) {
        this.widgetView = widgetView;
    }

    @Override
    public final boolean onPreDraw() {
        WidgetView widgetView = this.widgetView;
        int controlBarHeight = widgetView.getBinding().controlBar.getMeasuredHeight();
        // A height of 0 means the bar is not measured yet, so the listener stays registered and
        // checks again on the next pre-draw.
        if (controlBarHeight > 0) {
            widgetView.getBinding().controlBar.getViewTreeObserver().removeOnPreDrawListener(this);
            MaterialTextView materialTextView = widgetView.getBinding().title;
            Checks.checkNotNullExpressionValue(materialTextView, "title");
            // Integer division rounds down: a 100px bar with 24px lines allows 4 title lines.
            materialTextView.setMaxLines(controlBarHeight / materialTextView.getLineHeight());
            // The post lets the title settle with its new line limit before the body is sized from
            // its height.
            materialTextView.post(new DeferredAction(controlBarHeight, 0, widgetView, materialTextView));
        }
        return true;
    }
}
