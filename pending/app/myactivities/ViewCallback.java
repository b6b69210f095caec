/*
 * Adapts four unrelated callbacks to one Function1 type, choosing the behaviour by the integer
 * kind given at construction. Kind 0 runs a captured no-argument callback when a View is passed
 * in. Kind 1 hands the main action card fragment's button action, or null, to its
 * onActionSelected. Kind 2 clears an automation manager's current job when it receives a
 * Throwable. Every other kind reports whether the inbox adapter's entry at an Integer position is
 * a header. The kind must match the runtime types of target and argument, or the casts in invoke
 * throw ClassCastException.
 */
package app.myactivities;

import android.view.View;

import androidx.recyclerview.widget.t_2;

import app.inbox.InboxFragment;
import app.inbox.InboxItem;
import app.maincard.MainActionCardFragment;

import com.allevan.event.automation.ConcreteAutomationManager;
import com.allevan.lorroren.onboarding.maincard.MainActionCardDataActionButton;
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/** Single-argument callback whose behaviour is chosen by {@code kind}; {@code target} is the captured object. */
public final class ViewCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value, negative
     * ones included, takes the inbox-position branch.
     */
    public final int kind;
    /**
     * Holds the captured receiver, cast per kind to a Function0, MainActionCardFragment,
     * ConcreteAutomationManager or InboxFragment.
     */
    public final Object target;

    public ViewCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                View view = (View) obj;
                Function0 onRemoveFromFavorites = (Function0) target;
                Intrinsics.checkNotNullParameter(onRemoveFromFavorites, "$onRemoveFromFavorites");
                Intrinsics.checkNotNullParameter(view, "it");
                onRemoveFromFavorites.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                KProperty<Object>[] delegatedProperties = MainActionCardFragment.delegatedProperties;
                MainActionCardFragment fragment = (MainActionCardFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // The layout data is cast to MainActionCardLayoutData, and its actionButton may be
                // null, in which case onActionSelected receives null instead of an action.
                MainActionCardDataActionButton actionButton = ((MainActionCardLayoutData) fragment.getLayoutData()).actionButton;
                fragment.onActionSelected(actionButton != null ? actionButton.action : null);
                return Unit.INSTANCE;
            }
            case 2: {
                // The throwable's value has no effect here, so currentJob is cleared the same way
                // for any argument.
                Throwable error = (Throwable) obj;
                ConcreteAutomationManager manager = (ConcreteAutomationManager) target;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                manager.currentJob = null;
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing a null Integer here would throw NullPointerException before the
                // fragment is touched.
                int position = (Integer) obj;
                KProperty<Object>[] delegatedProperties = InboxFragment.delegatedProperties;
                InboxFragment fragment = (InboxFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                t_2 adapter = fragment.inboxAdapter;
                // An adapter that was never assigned raises UninitializedPropertyAccessException
                // naming inboxAdapter, not a NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inboxAdapter");
                    throw null;
                }
                // The boolean is boxed as the Function1 result, and it is true only when
                // adapter.o(position) yields an InboxItem.Header.
                return adapter.o(position) instanceof InboxItem.Header;
            }
        }
    }
}
