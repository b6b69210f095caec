/*
 * A single-argument function whose classId picks one of six behaviours on the captured target. It
 * can forward a click to an OnClickListener, place a measured child at the origin, dispatch a
 * scope event to a sink, reload PlatformInfo, ask whether an image key is known, or filter item
 * selection events against a set. Every branch returns, and selectors outside 0 to 4 use the
 * default click-forwarding branch. PaddedLayoutMeasure builds the placement branch with selector
 * 0.
 */
package app.closures;

import android.view.View;

import com.allevan.lorroren.ui.views.navigationcontrols.NavigateBackButton;

import app.imageservice.ImageService;
import app.functions.Function1;
import app.dispatch.EventSink;
import app.intrinsics.Checks;
import app.platform.PlatformInfo;
import app.itemevents.ItemEvent;
import qualifiers.DefaultQualifier;
import app.scope.ScopeEvent;
import app.layout.Placeable;

import java.util.Set;

public final class MultiActionHandler
implements Function1 {
    public final int classId;
    public final Object target;

    public MultiActionHandler(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final Object apply(Object object) {
        // Holds the result of the selection filter in case 4.
        boolean bl;
        Object object2 = this.target;
        switch (this.classId) {
            default: {
                View view = (View)object;
                int n = NavigateBackButton.stableFlags;
                View.OnClickListener onClickListener = (View.OnClickListener)object2;
                Checks.checkNotNullParameter(onClickListener, "$onClick");
                Checks.checkNotNullParameter(view, "it");
                // The listener receives the same View that was clicked.
                onClickListener.onClick(view);
                return DefaultQualifier.INSTANCE;
            }
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                Placeable placeable = (Placeable)object2;
                Checks.checkNotNullParameter(placeable, "$placeable");
                Checks.checkNotNullParameter(placementScope, "$this$layout");
                // The child goes at offset 0, 0, the top-left corner of the layout that
                // PaddedLayoutMeasure sizes to match it.
                Placeable.PlacementScope.place(
                    placementScope,
                    placeable,
                    0,
                    0
                );
                return DefaultQualifier.INSTANCE;
            }
            case 1: {
                ScopeEvent scopeEvent = (ScopeEvent)object;
                ((EventSink)object2).dispatch(scopeEvent);
                return DefaultQualifier.INSTANCE;
            }
            case 2: {
                View view = (View)object;
                PlatformInfo.Companion companion = PlatformInfo.Companion;
                PlatformInfo platformInfo = (PlatformInfo)object2;
                Checks.checkNotNullParameter(platformInfo, "this$0");
                Checks.checkNotNullParameter(view, "it");
                platformInfo.reload();
                return DefaultQualifier.INSTANCE;
            }
            case 3: {
                String string = (String)object;
                ImageService imageService = (ImageService)object2;
                Checks.checkNotNullParameter(imageService, "$imageService");
                Checks.checkNotNullParameter(string, "it");
                // Returns the service's answer as the function result.
                return imageService.isImageKnown(string);
            }
            case 4: {
                // True for a selection whose item id is not in the set
                ItemEvent itemEvent = (ItemEvent)object;
                // Any event that is not a Selected event yields false.
                ItemEvent.Selected selected = itemEvent instanceof ItemEvent.Selected ? (ItemEvent.Selected)itemEvent : null;
                if (selected != null) {
                    // With a captured set {a, b}, selecting c yields true and selecting a yields
                    // false.
                    bl = !((Set)object2).contains(selected.itemId);
                    return bl;
                }
                bl = false;
                return bl;
            }
        }
    }
}
