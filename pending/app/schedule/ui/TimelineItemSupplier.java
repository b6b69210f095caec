/*
 * Backs several zero-argument suppliers with one class, where kind picks the branch and target is
 * cast to the type that branch needs. Branches delegate to fragment factory methods, resolve the
 * timeline title colour against the current theme, pass a descriptor and its array to X4.b_2.s,
 * push false into a target, or inflate and bind an image-with-progress layout for the main
 * activity.
 */
package app.schedule.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import appearance.ThemeProvider;
import colors.ColorRegistry;
import app.lorroren.ColorResolver;
import com.allevan.event.scheduleItem.ui.timeline.TimelineItemViewHolder;
import com.allevan.lorroren.color.BaseColors;
import databinding.ImageProgressBinding;
import functions.Function0;
import internal.Intrinsics;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.main.MainActivity;
import screens.ScreenFragment;
import theme.ThemeContext;
import app.graphics.cache.ViewBindings;

// Several lambdas share this class; kind selects which body runs.
public final class TimelineItemSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public TimelineItemSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScheduleListFragment.createTimelineValue((ScheduleListFragment) this.target);
            case 1:
                Intrinsics.checkNotNullParameter((TimelineItemViewHolder) this.target, "this$0");
                BaseColors timelineColors = ColorRegistry.current.schedule.timeline;
                // getClass throws a NullPointerException when the registry has no timeline
                // colours, before any key lookup.
                timelineColors.getClass();
                ThemeContext theme = ThemeProvider.currentTheme();
                ArrayList colorKeys = timelineColors.colorKeys("title");
                BaseColors.Companion.getClass();
                // Resolves the "title" colour keys against the current theme, passing the default
                // palette's primary text colour as the third argument.
                return ColorResolver.resolve(theme, colorKeys, BaseColors.Companion.getDefault().text.primary);
            case 2:
                return ScreenFragment.createLazyValue((ScreenFragment) this.target);
            case 3:
                Re.i0_2 descriptor = (Re.i0_2) this.target;
                Intrinsics.checkNotNullParameter(descriptor, "this$0");
                // The second argument is read through getValue on the target's j_3 and cast to a
                // SerialDescriptor array.
                return X4.b_2.s(descriptor, (SerialDescriptor[]) descriptor.j_3.getValue());
            case 4:
                Boolean value = Boolean.FALSE;
                ((Ee.q_2) this.target).o(value);
                return Unit.INSTANCE;
            default:
                Activity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The layout is inflated without a parent, so it is not attached to any view
                // hierarchy here.
                View view = activity.getLayoutInflater().inflate(2131427441, null, false);
                // i holds the id of the child being checked, so on failure the message names the
                // first required child that was missing.
                int i = 2131230937;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230937);
                if (imageView != null) {
                    i = 2131231345;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131231345) != null) {
                        i = 2131231654;
                        if ((ProgressBar) ViewBindings.findChildViewById(view, 2131231654) != null) {
                            i = 2131231693;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131231693) != null) {
                                // The two guidelines and the progress bar are only verified
                                // present; the binding keeps just the root, cast to
                                // ConstraintLayout, and the image view.
                                return new ImageProgressBinding((ConstraintLayout) view, imageView);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                // Reached when any required child is absent, naming it by its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
