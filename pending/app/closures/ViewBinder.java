/*
 * Handles a view or touch callback chosen by kind: binding empty-state content to an EmptyView,
 * reacting to a touch on an adapter item, or forwarding an option row click. Each case reads the
 * captured owner and data fields as its own types. The constructor stores its second argument in
 * owner and its third in data, so callers must pass second the value that each case reads from
 * owner.
 */
package app.closures;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.performance.AppContextProvider;
import items.EmptyStateModel;
import options.OptionRow;
import options.Options;
import profile.ProfileFlags;
import touch.TouchItemsAdapter;
import tracking.TrackedAction;

import com.allevan.lorroren.empty.ui.EmptyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ViewBinder implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object data;
    public ViewBinder(int kind, Object data, Object owner) {
        this.kind = kind;
        this.owner = data;
        this.data = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        Object data = this.data;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    EmptyView view = (EmptyView) p1;
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    EmptyStateModel.Content content = (EmptyStateModel.Content) owner;
                    Intrinsics.checkNotNullParameter(content, "$content");
                    // The lifecycle owner is passed through B5.h_2.t before binding, and the
                    // content bound is the one captured at construction, not one read from the
                    // view.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) data;
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
                    Intrinsics.checkNotNullParameter(view, "view");
                    view.bind(content, B5.h_2.t(lifecycleOwner));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MotionEvent event = (MotionEvent) p1;
                    TouchItemsAdapter.Holder holder = (TouchItemsAdapter.Holder) owner;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    TouchItemsAdapter.Item item = (TouchItemsAdapter.Item) data;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The MotionEvent is not inspected, so every delivered event runs the touch
                    // callback first. Tracking follows only when the item carries an action: a
                    // copy made by TrackedAction.copyWith is submitted with the context from
                    // AppContextProvider.
                    holder.onTouch.invoke(item);
                    TrackedAction action = item.action;
                    if (action != null) {
                        ProfileFlags.submit(AppContextProvider.get(), TrackedAction.copyWith(action, null, 3));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) p1;
                    OptionRow row = (OptionRow) owner;
                    Intrinsics.checkNotNullParameter(row, "this$0");
                    Options.Entry entry = (Options.Entry) data;
                    Intrinsics.checkNotNullParameter(entry, "$data");
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The view is only null-checked; the row's onClick receives the captured
                    // entry, not the view.
                    row.onClick.invoke(entry);
                    return Unit.INSTANCE;
                }
        }
    }
}
