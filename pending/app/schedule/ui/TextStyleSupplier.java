/*
 * Backs several zero-argument suppliers with one class: each instance pairs a target object with a
 * kind, and invoke casts the target to the type that kind expects and computes a value from it.
 * The values include a schedule value from a list fragment, the timeline subtitle text appearance,
 * an onboarding redirection with a fallback, the tab bar's secondary text appearance, and a style
 * resource id per text preset. A target of the wrong type for its kind fails with
 * ClassCastException when invoke runs, not at construction.
 */
package app.schedule.ui;

import com.allevan.event.scheduleItem.ui.timeline.TimelineItemViewHolder;
import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.onboarding.OnboardingContext;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;
import com.allevan.lorroren.textstyle.subsystem.TextStyleGroup;
import errors.NoWhenBranchMatchedException;
import features.FeatureKeys;
import functions.Function0;
import internal.Intrinsics;
import kotlin.Unit;
import onboarding.OnboardingFragment;
import kotlin.reflect.KProperty;
import app.tabbar.ui.TabBarFragment;
import textstyles.TextStyleRegistry;

// Several lambdas share this class; kind selects which body runs.
public final class TextStyleSupplier implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 4 pick named cases and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; its expected type depends on kind and is not checked
     * until invoke runs.
     */
    public final Object target;

    public TextStyleSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return ScheduleListFragment.createScheduleValue((ScheduleListFragment) target);
            case 1:
                Intrinsics.checkNotNullParameter((TimelineItemViewHolder) target, "this$0");
                TextStyleGroup timelineStyles = TextStyleRegistry.current.schedule.timeline;
                // Calling getClass throws a NullPointerException if the registry has no timeline
                // group, before styleFor is reached.
                timelineStyles.getClass();
                return timelineStyles.styleFor("subtitle", TextStyle.Preset.bodyS).appearance;
            case 2:
                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                OnboardingContext context = onboardingFragment.onboardingContext;
                // An onboarding context that was never set throws the uninitialized-property
                // exception; the throw null after it is never reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingContext");
                    throw null;
                }
                RedirectionHash redirectionHash = context.redirectionHash;
                // With no redirection stored in the context, a new RedirectionHash is built from
                // FeatureKeys.KEY with a null second argument, so this branch never returns null.
                if (redirectionHash == null) {
                    FeatureKeys.Companion.getClass();
                    FeatureKey featureKey = FeatureKeys.KEY;
                    redirectionHash = new RedirectionHash(featureKey, null);
                }
                return redirectionHash;
            case 3:
                KProperty<Object>[] tabBarProperties = TabBarFragment.$$delegatedProperties;
                TabBarFragment tabBarFragment = (TabBarFragment) target;
                Intrinsics.checkNotNullParameter(tabBarFragment, "this$0");
                // Reads the fragment's delegated secondaryTextStyle and returns only its
                // appearance, not the whole style.
                return ((TextStyle) tabBarFragment.secondaryTextStyle.getValue()).appearance;
            case 4:
                TextStyle.Preset preset = (TextStyle.Preset) target;
                Intrinsics.checkNotNullParameter(preset, "this$0");
                int styleRes;
                // Maps each preset by ordinal to its own style resource id for ordinals 0 to 17;
                // reordering the enum's constants changes which id each preset gets, and an
                // ordinal past 17 throws NoWhenBranchMatchedException.
                switch (preset.ordinal()) {
                    case 0:
                        styleRes = 2131821105;
                        break;
                    case 1:
                        styleRes = 2131821109;
                        break;
                    case 2:
                        styleRes = 2131821106;
                        break;
                    case 3:
                        styleRes = 2131821107;
                        break;
                    case 4:
                        styleRes = 2131821108;
                        break;
                    case 5:
                        styleRes = 2131821110;
                        break;
                    case 6:
                        styleRes = 2131821102;
                        break;
                    case 7:
                        styleRes = 2131821103;
                        break;
                    case 8:
                        styleRes = 2131821104;
                        break;
                    case 9:
                        styleRes = 2131821096;
                        break;
                    case 10:
                        styleRes = 2131821093;
                        break;
                    case 11:
                        styleRes = 2131821094;
                        break;
                    case 12:
                        styleRes = 2131821095;
                        break;
                    case 13:
                        styleRes = 2131821097;
                        break;
                    case 14:
                        styleRes = 2131821098;
                        break;
                    case 15:
                        styleRes = 2131821099;
                        break;
                    case 16:
                        styleRes = 2131821100;
                        break;
                    case 17:
                        styleRes = 2131821101;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The int is boxed to an Integer because invoke returns Object.
                return styleRes;
            default:
                // Any kind other than 0 to 4 lands here, treats the target as Ce.q_2, passes
                // Boolean.TRUE to its i0 and returns Unit.
                Ce.q_2 awaitIsAttached = (Ce.q_2) target;
                Intrinsics.checkNotNullParameter(awaitIsAttached, "$awaitIsAttached");
                awaitIsAttached.i0(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
