package ui.widget;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.material.textview.MaterialTextView;

import activity.HostActivity;

import result.ActivityResultDispatcher;

import intrinsics.Checks;

/**
 * Runs one of two deferred jobs chosen by kind. Kind 0 sizes a widget's body below its title. Any
 * other kind reports an IntentSender failure to a result dispatcher. Receiver, argument and value
 * are cast differently for each kind, so each caller must pass matching values.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object receiver;
    public final int value;
    public final Object argument;

    public DeferredAction(int value, int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Give the body the lines left over below the title
                WidgetView widgetView = (WidgetView) this.receiver;
                Checks.checkNotNullParameter(widgetView, "this$0");
                MaterialTextView title = (MaterialTextView) this.argument;
                Checks.checkNotNullParameter(title, "$title");
                MaterialTextView materialTextView = widgetView.getBinding().body;
                Checks.checkNotNullExpressionValue(materialTextView, "body");
                int titleHeight = title.getMeasuredHeight();
                // value is the height available: 100 minus a 48px title with 24px body lines gives
                // 2 lines, and a title taller than value gives zero or a negative count.
                materialTextView.setMaxLines((value - titleHeight) / materialTextView.getLineHeight());
                // 0 is VISIBLE and 8 is GONE, so the body stays shown only if it was already
                // visible and has at least one line.
                materialTextView.setVisibility(materialTextView.getMaxLines() > 0 && materialTextView.getVisibility() == 0 ? 0 : 8);
                return;
            default:
                // Report the failed intent sender request as a canceled result
                ActivityResultDispatcher dispatcher = (HostActivity.ResultRegistry) this.receiver;
                Checks.checkNotNullParameter(dispatcher, "this$0");
                IntentSender.SendIntentException it = (IntentSender.SendIntentException) this.argument;
                Checks.checkNotNullParameter(it, "$e");
                // value is the request code here, and result code 0 is RESULT_CANCELED, with the
                // exception attached to the intent.
                dispatcher.dispatch(this.value, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", it));
                return;
        }
    }
}
