/*
 * Wraps several unrelated callbacks in one Function1. The int passed to the constructor picks the
 * branch of apply, and the Object is the captured receiver that the branch casts and uses.
 * Depending on that selector, apply does one of four things: formats an Interest into a label,
 * sets an accessibility content description, dismisses a dialog, or handles a card click by
 * following its success redirection and then changing the bottom sheet state. The constructor
 * takes the captured object first and the selector second. A receiver that does not match the
 * selector fails with a ClassCastException inside apply.
 */
package app.closures;

import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsProperties;
import app.listitems.ItemList;
import app.logging.Logger;
import app.routing.RouteHandler;
import qualifiers.DefaultQualifier;
import android.view.View;
import android.widget.LinearLayout;
import app.fanscan.ui.CardViewModel;
import app.performance.AppContextProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allevan.lorroren.interests.recipe.Interest;
import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.navigation.route.RouteNavigator;
import com.allevan.thuzi.fanscan.FanscanLayoutData;
import com.allevan.thuzi.fanscan.SuccessPage;
import app.layout.internal.HashUtils;
import app.layout.internal.StringBuilders;
import app.dialogbase.DialogFragment;
import app.dialogs.ItemDialog;
import app.reflect.KProperty;
import app.interests.InterestFormatter;

import app.functions.Function1;
import app.intrinsics.Checks;

public final class ActionClickHandler
implements Function1 {
    /**
     * Picks the branch of apply. Any value other than 0, 1 or 2 falls to the default
     * Interest-formatting branch.
     */
    public final int classId;
    /**
     * Captured receiver. Its required type depends on classId: InterestFormatter, ListItemData,
     * ItemDialog or CardViewModel.
     */
    public final Object target;

    public ActionClickHandler(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final Object apply(Object object) {
        Object object2 = this.target;
        switch (this.classId) {
            default: {
                Interest interest = (Interest)object;
                InterestFormatter interestFormatter = (InterestFormatter)object2;
                Checks.checkNotNullParameter(interestFormatter, "this$0");
                Checks.checkNotNullParameter(interest, "item");
                // Joins the resolver's text for the interest id, an opening parenthesis, the
                // interest name and a closing parenthesis. A resolved text Foo with the name Bar
                // gives Foo(Bar).
                return StringBuilders.joinParts(HashUtils.concatToBuilder(interestFormatter.resolver.resolve(interest.id), "("), interest.name, ")");
            }
            case 0: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                ItemList.ListItemData listItemData = (ItemList.ListItemData)object2;
                Checks.checkNotNullParameter(listItemData, "$itemData");
                Checks.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // The screen-reader description becomes the item title. The branch returns the
                // shared DefaultQualifier instance, as the other non-formatting branches do.
                SemanticsProperties.setContentDescription(semanticsPropertyReceiver, listItemData.title);
                return DefaultQualifier.INSTANCE;
            }
            case 2: {
                View view = (View)object;
                // The captured object must be an ItemDialog. The clicked View is only
                // null-checked, and the dialog that gets dismissed is the one captured when this
                // closure was built.
                DialogFragment dialogFragment = (ItemDialog)object2;
                Checks.checkNotNullParameter(dialogFragment, "this$0");
                Checks.checkNotNullParameter(view, "it");
                dialogFragment.dismiss();
                return DefaultQualifier.INSTANCE;
            }
            case 1: {
                View view = (View)object;
                KProperty<Object>[] kPropertyArray = CardViewModel.$$delegatedProperties;
                CardViewModel cardViewModel = (CardViewModel)object2;
                Checks.checkNotNullParameter(cardViewModel, "this$0");
                Checks.checkNotNullParameter(view, "it");
                // Follow the success page redirection, if any, then collapse the sheet
                SuccessPage successPage = ((FanscanLayoutData)cardViewModel.getLayoutData()).successPage;
                if (successPage != null) {
                    String redirectionUrl = successPage.redirectionUrl;
                    if (redirectionUrl != null) {
                        RouteHandler routeHandler = cardViewModel.getRouter();
                        try {
                            // Resolution may throw. The catch below logs and swallows the
                            // throwable so that the bottom sheet step after this block still runs.
                            Route route = routeHandler.resolver.resolve(redirectionUrl, null);
                            // A null route means no navigation happens and nothing is logged.
                            if (route != null) {
                                RouteNavigator.DefaultImpls.navigate(routeHandler.navigator, route, cardViewModel, false, 12);
                            }
                        }
                        catch (Throwable throwable) {
                            // Logs through the app-wide logger, with the URL appended to the
                            // message and the throwable attached. Nothing is rethrown.
                            Logger.log(
                                AppContextProvider.getInstance().getLogger(),
                                "Failed to parse fanscan success redirection url: ".concat(redirectionUrl),
                                throwable,
                                new Object[0],
                                2
                            );
                        }
                    }
                }
                BottomSheetBehavior<LinearLayout> bottomSheetBehavior = cardViewModel.bottomSheetBehavior;
                // The behaviour field may be null. In that case the state change is skipped and
                // the click still returns normally.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.L(4);
                }
                return DefaultQualifier.INSTANCE;
            }
        }
    }
}
