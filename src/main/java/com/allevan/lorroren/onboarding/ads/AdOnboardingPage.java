/*
 * Turns JSON parameters into ad-page data, then builds the ad onboarding page from the first entry
 * whose image the injected image service knows. parseParams decodes the element with an object
 * resolved from the app scope, and logs and rethrows any i_2 failure. createLayout casts that
 * result back, picks an entry with findAvailableData, and copies the entry's fields and the page
 * id into a new layout. If no entry qualifies, the page raises Unavailable instead of building a
 * layout.
 */
package com.allevan.lorroren.onboarding.ads;

import Ne.i_2;

import Se.b_2;

import Tc.D_2;

import adlayout.AdOnboardingPageLayout;

import app.performance.AppContextProvider;

import registration.BindingParams;

import com.allevan.lorroren.onboarding.pages.OnboardingPageKey;
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData;

import condition.ConditionValue;

import hd.H_2;

import app.imageservice.ImageService;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import lists.ListUtils;

import logging.Logger;

import onboardingfactory.OnboardingPageBase;

import app.pages.PageIdHolder;

import resolution.Resolutions;

import scope.BindingScope;

import text.StringFormatter;

public final class AdOnboardingPage extends OnboardingPageBase {
    /**
     * findAvailableData uses this; an entry counts as available only when isImageKnown returns
     * true for its b field.
     */
    public final ImageService adFilter;
    public static final OnboardingPageKey PAGE_KEY = new OnboardingPageKey("LorroRen.OnboardingPage.Ad", 1);
    public static final AdOnboardingPageCompanion Companion = new AdOnboardingPageCompanion();

    public static final class AdOnboardingPageCompanion {
    }

    public AdOnboardingPage(ImageService adFilter) {
        this.adFilter = adFilter;
    }

    @Override // OnboardingPageBase
    public ConditionValue parseParams(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope scope = AppContextProvider.getScope();
        Object[] args = new Object[0];
        // Resolved again from the current scope on every call, with an empty argument array as the
        // binding params.
        b_2 json = (b_2) Resolutions.require(scope.get(H_2.a.b(b_2.class), D_2.a, new BindingParams(Arrays.copyOf(args, 0))));
        Object decoded;
        try {
            decoded = json.d(AdOnboardingPageData.Companion.serializer(), element);
        } catch (i_2 e) {
            Logger.logError(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null,
                    new Object[0], 6);
            throw e;
        }
        // createLayout casts its ConditionValue back to AdOnboardingPageData, so it expects the
        // value returned here.
        return (AdOnboardingPageData) decoded;
    }

    @Override // OnboardingPageBase
    public PageIdHolder createLayout(ConditionValue value, String str) throws OnboardingPageBase.PageException.Unavailable, NoSuchMethodException {
        AdOnboardingPageData params = (AdOnboardingPageData) value;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(str, "pageId");
        // params.a is the candidate list, and its order decides the result because the first
        // available entry wins.
        AdOnboardingData adOnboardingData = findAvailableData(params.a);
        if (adOnboardingData == null) {
            throw new OnboardingPageBase.PageException.Unavailable();
        }
        // Forces the layout class's static initialization
        Object adOnboardingPageLayout = AdOnboardingPageLayout.DEFAULT;
        AdOnboardingData.Analytics analytics = adOnboardingData.a;
        String analyticsPageId = analytics.a;
        AdOnboardingPageData.Analytics analytics2 = params.b;
        // The layout's analytics combine the chosen entry's a and b with params.b's a, which is
        // null when params has no b.
        return new AdOnboardingPageLayout(new AdOnboardingLayoutData(new AdOnboardingLayoutData.Analytics(analyticsPageId, analytics.b, analytics2 != null ? analytics2.a : null), adOnboardingData.b, adOnboardingData.c, adOnboardingData.e, adOnboardingData.f, new OnboardingPageLayoutData(str, null)));
    }

    /**
     * Recursive scan. For [x, y, z] where only y's image is known, x is dropped, the call repeats
     * on [y, z], and y is returned. An empty list, or one where no image is known, yields null.
     * Each rejected entry costs one recursion level and one new list copy.
     */
    public final AdOnboardingData findAvailableData(List<AdOnboardingData> data) {
        if (data.isEmpty()) {
            return null;
        }
        AdOnboardingData adOnboardingData = (AdOnboardingData) ListUtils.first(data);
        if (this.adFilter.isImageKnown(adOnboardingData.b)) {
            return adOnboardingData;
        }
        // minus removes only the first occurrence of the rejected entry, so an equal entry later
        // in the list is checked again.
        return findAvailableData(CollectionsKt.minus((Iterable<? extends AdOnboardingData>) data, adOnboardingData));
    }

    @Override // OnboardingPageBase
    public boolean isSkippable() {
        // Returns false unconditionally.
        return false;
    }
}
