/*
 * Supplies one of six values on demand, chosen by the kind fixed at construction, with owner cast
 * to the type each kind needs. The first kinds resolve a theme color, a page id, a
 * descriptor-derived value and an onboarding view model, or they run a callback. Kinds 1 and 4
 * throw instead of returning when the value they need is absent. Every kind above 4 maps a
 * TextStyle.Preset to a float by its ordinal.
 */
package app.timeline.ui;

import app.performance.AppContextProvider;

import app.lorroren.ColorResolver;

import colortheme.ColorTheme;

import com.allevan.lorroren.color.ColorGroup;
import com.allevan.lorroren.multiproject.ProjectSwitchingLayoutData;
import com.allevan.lorroren.onboarding.OnboardingContext;
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData;
import com.allevan.lorroren.textstyle.subsystem.TextStyle;

import dependency.DependencyHelper;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import onboarding.StandardOnboarding;

import onboarding.OnboardingViewModel;

import app.pages.PageIdHolder.PageIdUtils;

import registration.BindingParams;

import app.norritia.ProjectSwitchingFragment;

import resolution.BaseScope;

import scope.BindingScope;

public final class StyleSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public StyleSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return compute(
                kind,
                owner
        );
    }

    private static Object compute(
            final int kind,
            final Object owner
    ) {
        switch (kind) {
            case 0:
                ColorGroup colorGroup = ColorTheme.theme.timeline.item;
                BaseScope scope = AppContextProvider.scope();
                ArrayList keys = colorGroup.keysFor("title");
                return ColorResolver.resolve(scope, keys, ColorGroup.Companion.defaults().text.primary);
            case 1:
                ProjectSwitchingFragment switchingFragment = (ProjectSwitchingFragment) owner;
                OnboardingPageLayoutData onboardingPageLayoutData = ((ProjectSwitchingLayoutData) switchingFragment.layoutData()).page;
                String str = null;
                if (onboardingPageLayoutData != null) {
                    str = onboardingPageLayoutData.id;
                }
                // A missing page and a page with a null id both end in the pageIdUnavailableError
                // for this fragment, so this kind never returns null.
                if (str != null) {
                    return str;
                }
                throw PageIdUtils.Companion.pageIdUnavailableError(switchingFragment);
            case 2:
                Pe.e_2 descriptor = (Pe.e_2) owner;
                return X4.b_2.s(descriptor, descriptor.k);
            case 3:
                final Function0 callback = (Function0) owner;
                // The callback's own result is discarded, and this kind always returns
                // Unit.INSTANCE.
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                final StandardOnboarding onboarding = (StandardOnboarding) owner;
                BindingScope bindingScope = AppContextProvider.scope();
                OnboardingContext onboardingContext = onboarding.onboardingContext;
                // The Kotlin intrinsic throws UninitializedPropertyAccessException naming
                // onboardingContext. The throw null after it is never reached and only ends the
                // branch for Java's flow checks.
                if (onboardingContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingContext");
                    throw null;
                }
                // The view model is requested by its Kotlin class with onboardingContext as the
                // only binding parameter, then unwrapped by DependencyHelper and cast.
                return (OnboardingViewModel) DependencyHelper.unwrap(bindingScope.get(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), Unit.INSTANCE, new BindingParams(new Object[]{onboardingContext})));
            default:
                final TextStyle.Preset preset = (TextStyle.Preset) owner;
                // Some ordinals share values: 4 and 9 both give 18.0F, and 12, 14 and 15 all give
                // 14.0F. An ordinal outside 0 to 17 throws NoWhenBranchMatchedException.
                switch (preset.ordinal()) {
                    case 0:
                        return 34.0F;
                    case 1:
                        return 28.0F;
                    case 2:
                        return 24.0F;
                    case 3:
                        return 20.0F;
                    case 4:
                    case 9:
                        return 18.0F;
                    case 5:
                    case 8:
                    case 13:
                        return 12.0F;
                    case 6:
                    case 10:
                        return 16.0F;
                    case 7:
                    case 11:
                        return 15.0F;
                    case 12:
                    case 14:
                    case 15:
                        return 14.0F;
                    case 16:
                    case 17:
                        return 10.0F;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
