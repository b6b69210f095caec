/*
 * Supplies one lazily computed value, picked by classId, from the captured target. The possible
 * values are whether a list state holds items, a page config for a fragment, an avatar pixel
 * offset, a filter controller's state, or a content key. Cases 0 to 3 return inside the switch.
 * Every other selector drops to the code after it, which builds a key from the current content.
 */
package app.closures;

import app.lazylayout.ListState;
import app.filters.FilterState;
import contentmanager.ContentManager;
import app.storage.ContentKeyBuilder;
import app.content.ContentStorage;
import app.locator.ServiceLocator;

import android.content.Context;

import app.norritia.NorriTiaFragment;

import com.allevan.core.content.manager.Content;
import com.allevan.lorroren.filtering.FilterController;

import app.functions.Function0;
import app.intrinsics.Checks;

public final class LazyValueSupplier
implements Function0 {
    public final int classId;
    public final Object target;

    public LazyValueSupplier(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        Object object = this.target;
        switch (this.classId) {
            case 0: {
                // Negates isEmpty, so the result is true once the list holds any item.
                return !((ListState)object).isEmpty();
            }
            case 1: {
                return NorriTiaFragment.createPageConfig((NorriTiaFragment)object);
            }
            case 2: {
                Context context = (Context)object;
                Checks.checkNotNullParameter(context, "$context");
                int n = context.getResources().getDimensionPixelSize(R.dimen.top_bar_avatar_size);
                int n2 = context.getResources().getDimensionPixelSize(R.dimen.top_bar_avatar_margin);
                // Avatar size minus margin, in pixels. A 40 px size with an 8 px margin gives 32,
                // and the result goes negative if the margin is larger.
                return n - n2;
            }
            case 3: {
                FilterController filterController = (FilterController)object;
                Checks.checkNotNullParameter(filterController, "this$0");
                return (FilterState)filterController.stateLazy.getValue();
            }
        }
        ContentStorage contentStorage = (ContentStorage)object;
        Checks.checkNotNullParameter(contentStorage, "this$0");
        Object[] objectArray = new Object[0];
        // The content manager is looked up on every call through the storage's key, with no extra
        // arguments. The key therefore follows whatever content is current at the moment of the
        // call.
        Content content = ((ContentManager)ServiceLocator.resolve(contentStorage.managerKey, objectArray)).getCurrentContent();
        String string = content != null ? ContentKeyBuilder.buildKey(content) : null;
        if (string != null) return string;
        // With no current content, or a null key, the fixed string unavailable is returned instead
        // of null.
        return "unavailable";
    }
}
