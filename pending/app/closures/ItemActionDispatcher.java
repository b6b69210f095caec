/*
 * Dispatches a single-argument callback by classId, with target holding the captured object. The
 * branches format a title, describe a serial descriptor element as name colon serial name, forward
 * a click to a captured no-argument action or to a dialog's onAction, or set an item's description
 * as its content description. Selector 0 has an empty case, so control falls out of the switch
 * into the code after it, which is the case 0 handler. Unknown selectors go to the TitleFormatter
 * branch.
 */
package app.closures;

import android.view.View;

import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsProperties;
import app.listitems.ItemList;
import app.descriptors.SerialDescriptorImpl;
import app.dialogs.DialogActions;
import app.titles.TitleFormatter;
import qualifiers.DefaultQualifier;

import app.functions.Function0;
import app.functions.Function1;
import app.intrinsics.Checks;

public final class ItemActionDispatcher
implements Function1 {
    public final int classId;
    public final Object target;

    public ItemActionDispatcher(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final Object apply(Object object) {
        Object object2 = this.target;
        switch (this.classId) {
            default: {
                // Delegates to a static formatter, passing the captured TitleFormatter and the
                // incoming String. No null checks happen here.
                return TitleFormatter.format((TitleFormatter)object2, (String)object);
            }
            case 1: {
                int n = (Integer)object;
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl)object2;
                Checks.checkNotNullParameter(serialDescriptorImpl, "this$0");
                // The Integer is an index into the parallel name and descriptor arrays. Index 0
                // with name id and serial name kotlin.String gives id: kotlin.String. An
                // out-of-range index throws ArrayIndexOutOfBoundsException.
                return serialDescriptorImpl.elementNames[n] + ": " + serialDescriptorImpl.elementDescriptors[n].getSerialName();
            }
            case 2: {
                View view = (View)object;
                Function0 function0 = (Function0)object2;
                Checks.checkNotNullParameter(function0, "$onAddToFavorites");
                Checks.checkNotNullParameter(view, "it");
                // Runs the captured action and discards its result.
                function0.invoke();
                return DefaultQualifier.INSTANCE;
            }
            case 3: {
                View view = (View)object;
                DialogActions.DialogData dialogData = (DialogActions.DialogData)object2;
                Checks.checkNotNullParameter(dialogData, "$data");
                Checks.checkNotNullParameter(view, "it");
                dialogData.onAction.invoke();
                return DefaultQualifier.INSTANCE;
            }
            case 0: 
        }
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
        ItemList.ListItemData listItemData = (ItemList.ListItemData)object2;
        Checks.checkNotNullParameter(listItemData, "$itemData");
        Checks.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        String string = listItemData.description;
        // A null description becomes an empty string, so a content description is always set.
        String string2 = string == null ? "" : string;
        SemanticsProperties.setContentDescription(semanticsPropertyReceiver, string2);
        return DefaultQualifier.INSTANCE;
    }
}
