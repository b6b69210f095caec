/*
 * Runs one of six one-argument callbacks, chosen by kind, against the captured owner. The
 * callbacks create a themed EmptyView, compare schedule items, navigate to an activity, restore
 * filter selections, load an image, or forward a view click. Each case casts both the argument and
 * the owner to its own types, so the kind and owner given to the constructor must agree. Any kind
 * outside 0 to 4 takes the click-forwarding path.
 */
package app.closures;

import android.content.Context;
import android.view.View;

import activities.ActivitiesListItem;
import activities.ActivitiesListLayoutWrapper;
import app.schedule.ui.ScheduleItemDiffCallback;
import app.imageservice.ImageService;
import typography.TextStyles;

import com.allevan.event.activity.ActivitiesListLayoutData;
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewState;
import com.allevan.lorroren.color.ThemeColors;
import com.allevan.lorroren.empty.ui.EmptyView;
import com.allevan.lorroren.filtering.FilterController;
import com.allevan.lorroren.filtering.FilterEvent;
import com.allevan.lorroren.navigation.route.RouteNavigator;
import com.allevan.lorroren.ui.views.navigationcontrols.KibaToolbar;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class UiCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public UiCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) p1;
                    KProperty<Object>[] properties = ListScreen.delegatedProperties;
                    ListScreen screen = (ListScreen) owner;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // A new EmptyView is built on each call for the given context, then themed
                    // with the screen's emptyColors and emptyTextStyles values, which are read
                    // once when the view is created.
                    EmptyView view = new EmptyView(context, null);
                    view.applyTheme(((ThemeColors.EmptyStateColors) screen.emptyColors.getValue()).colors,
                            ((TextStyles.EmptyStateTextStyles) screen.emptyTextStyles.getValue()).styles);
                    return view;
                }
            case 1:
                {
                    ScheduleItemViewState oldItem = (ScheduleItemViewState) p1;
                    // The captured owner is the new item and the argument is the old one, and the
                    // comparison receives them in (old, new) order.
                    ScheduleItemViewState newItem = (ScheduleItemViewState) owner;
                    Intrinsics.checkNotNullParameter(newItem, "$newItem");
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    ScheduleItemDiffCallback.INSTANCE.getClass();
                    return ScheduleItemDiffCallback.areContentsEqual(oldItem, newItem);
                }
            case 2:
                {
                    ActivitiesListItem.Activity activity = (ActivitiesListItem.Activity) p1;
                    int screenId = ActivitiesListLayoutWrapper.SCREEN_ID;
                    ActivitiesListLayoutWrapper wrapper = (ActivitiesListLayoutWrapper) owner;
                    Intrinsics.checkNotNullParameter(wrapper, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "activityItem");
                    RouteNavigator navigator = (RouteNavigator) wrapper.routeNavigator.getValue();
                    ActivitiesListLayoutData data = (ActivitiesListLayoutData) wrapper.getLayoutData();
                    // The activity id is sent as text under the single key activityId, so id 7
                    // navigates to the layout data's activityRoute with {activityId="7"}, with the
                    // wrapper passed along.
                    String activityId = String.valueOf(activity.id);
                    Map map = MapsKt.mapOf(new Pair<>("activityId", activityId));
                    navigator.navigate(data.activityRoute, wrapper, map);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List list = (List) p1;
                    FilterController controller = (FilterController) owner;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(list, "it");
                    // One Select event is dispatched per value, in list order, each marked as
                    // Restored; an empty list dispatches nothing. An element that is not a String
                    // fails with ClassCastException.
                    for (String value : (List<String>) list) {
                        controller.dispatch(new FilterEvent.Select(value,
                                FilterEvent.Select.Origin.Restored.INSTANCE));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String url = (String) p1;
                    ImageService imageService = (ImageService) owner;
                    Intrinsics.checkNotNullParameter(imageService, "$imageService");
                    Intrinsics.checkNotNullParameter(url, "it");
                    // Returns whatever the image service's load yields for the URL, without
                    // inspecting it.
                    return imageService.load(url);
                }
            default:
                {
                    View view = (View) p1;
                    int style = KibaToolbar.STYLE;
                    // The clicked view is only null-checked; the captured onClick runs once per
                    // click and its result is discarded.
                    Function0 onClick = (Function0) owner;
                    Intrinsics.checkNotNullParameter(onClick, "$onClick");
                    Intrinsics.checkNotNullParameter(view, "it");
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
