/*
 * Dispatches a no-argument call, by the kind fixed at construction, to one of seven bodies that
 * each read from the captured target. The bodies scroll the schedule timeline, resolve a timeline
 * adapter's config, fetch the timeline-detail or tab-bar text appearance, build a panel's lazy
 * value, map ticket-scan entries, or build a Typeface for a text style preset. Kind and target
 * never change after the constructor, and each branch casts the target to the type it expects, so
 * the two must be paired correctly by whoever creates the instance.
 */
package app.schedule.ui;

import android.graphics.Typeface;
import base.BaseFragment;
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;
import com.allevan.event.scheduleItem.ui.timeline.TimelineItemViewHolder;
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;
import com.allevan.lorroren.textstyle.subsystem.TextStyleGroup;
import com.allevan.ticketing.ticketsscan.TicketsScanLayoutData;
import errors.NoWhenBranchMatchedException;
import functions.Function0;
import internal.Intrinsics;
import kotlin.Unit;
import panels.PanelFragment;
import kotlin.reflect.KProperty;
import app.tabbar.ui.TabBarFragment;
import textstyles.TextStyleRegistry;
import ticketsscan.TicketsScanFragment;

// Several lambdas share this class; kind selects which body runs.
public final class TypefaceSupplier implements Function0 {
    /**
     * Values 0 to 5 select named branches; every other int, negatives included, falls through to
     * the preset typeface branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so a mismatched kind and target only fails with
     * ClassCastException when invoke runs, not when the instance is built.
     */
    public final Object target;

    /**
     * Argument order is (target, kind).
     */
    public TypefaceSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                KProperty<Object>[] scheduleProperties = ScheduleListFragment.$$delegatedProperties;
                ScheduleListFragment scheduleListFragment = (ScheduleListFragment) target;
                Intrinsics.checkNotNullParameter(scheduleListFragment, "this$0");
                // A null layout manager skips the scroll to pendingScrollTarget. Nothing here
                // retries it later.
                TimelineLayoutManager manager = scheduleListFragment.timelineLayoutManager;
                if (manager != null) {
                    manager.scrollTo(scheduleListFragment.pendingScrollTarget);
                }
                // Unit is returned so callers of Function0 always get a non-null value for this
                // side-effect-only branch.
                return Unit.INSTANCE;
            case 1:
                TimelineAdapter timelineAdapter = (TimelineAdapter) target;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                // Resolved afresh on every invoke; nothing here caches the result.
                return timelineAdapter.config.resolve();
            case 2:
                Intrinsics.checkNotNullParameter((TimelineItemViewHolder) target, "this$0");
                // Uses the timelineDetail group, not the timeline group used by TextStyleSupplier
                // kind 1; both fall back to bodyS.
                TextStyleGroup detailStyles = TextStyleRegistry.current.schedule.timelineDetail;
                // Calling getClass on a null group throws NullPointerException here, before
                // styleFor is reached.
                detailStyles.getClass();
                return detailStyles.styleFor("subtitle", TextStyle.Preset.bodyS).appearance;
            case 3:
                // Delegates entirely to PanelFragment.createLazyValue with no null check in this
                // branch.
                return PanelFragment.createLazyValue((PanelFragment) target);
            case 4:
                KProperty<Object>[] tabBarProperties = TabBarFragment.$$delegatedProperties;
                TabBarFragment tabBarFragment = (TabBarFragment) target;
                Intrinsics.checkNotNullParameter(tabBarFragment, "this$0");
                // Reads the fragment's primaryTextStyle delegate at call time, so the appearance
                // reflects whatever that delegate currently yields.
                return ((TextStyle) tabBarFragment.primaryTextStyle.getValue()).appearance;
            case 5:
                KProperty<Object>[] ticketsScanProperties = TicketsScanFragment.$$delegatedProperties;
                // The fragment is viewed as a BaseFragment only to call getLayoutData; its result
                // must be a TicketsScanLayoutData or the cast below throws ClassCastException.
                BaseFragment fragment = (TicketsScanFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the entries field of the layout data is passed on; the rest of the layout
                // data is not used here.
                return Cd.e_2.y(((TicketsScanLayoutData) fragment.getLayoutData()).entries);
            default:
                // Reached by any kind other than 0 to 5; for example, kind 6 with a Preset target
                // builds that preset's typeface.
                TextStyle.Preset preset = (TextStyle.Preset) target;
                Intrinsics.checkNotNullParameter(preset, "this$0");
                Typeface typeface;
                // Indexed by the same preset ordinals as the style-resource table in
                // TextStyleSupplier kind 4, so both tables must change together. Weights by
                // ordinal: 0–6 and 14 are 700; 7, 8, 15 and 16 are 600; 11 is 500; 9, 10, 12, 13
                // and 17 are 400. A new Typeface is built on every call, with "roboto" as the
                // fallback family.
                switch (preset.ordinal()) {
                    case 0:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 1:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 2:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 3:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 4:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 5:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 6:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 7:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(600).build();
                        break;
                    case 8:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(600).build();
                        break;
                    case 9:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(400).build();
                        break;
                    case 10:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(400).build();
                        break;
                    case 11:
                        // Example: a preset whose ordinal is 11 lands here and gets weight 500,
                        // the only ordinal in the table with that weight.
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(500).build();
                        break;
                    case 12:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(400).build();
                        break;
                    case 13:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(400).build();
                        break;
                    case 14:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(700).build();
                        break;
                    case 15:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(600).build();
                        break;
                    case 16:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(600).build();
                        break;
                    case 17:
                        typeface = new Typeface.Builder("").setFallback("roboto").setWeight(400).build();
                        break;
                    default:
                        // Thrown for any ordinal outside 0–17; a new preset needs its own case
                        // here.
                        throw new NoWhenBranchMatchedException();
                }
                // Each call returns a distinct Typeface instance, so two calls for the same preset
                // yield equal-weight but separate objects.
                return typeface;
        }
    }
}
