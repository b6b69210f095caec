/*
 * Onboarding page provider for the main action card: it decodes the page's JSON params into card
 * data and then builds a fragment from that data. decodeParams looks up the JSON codec from the
 * current binding scope on each call, and createPage expects the value decodeParams returned,
 * casting it back to card data. Pages built here report themselves dismissible.
 */
package app.onboarding;

import app.pages.OnboardingPage;
import app.performance.AppContextProvider;
import app.serialization.DecodeException;

import com.allevan.lorroren.onboarding.maincard.MainActionCardData;
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData;
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey;
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData;

import condition.ConditionValue;

import qualifiers.DefaultQualifier;

import dependency.DependencyHelper;

import java.util.Arrays;

import json.JsonCodec;

import kotlinx.serialization.json.JsonElement;

import logging.Logger;

import maincard.MainActionCardFragment;

import pageproviders.OnboardingPageProvider;

import registration.BindingParams;

import runtime.Checks;
import runtime.Reflection;

import scope.BindingScope;

import strings.Concat;

public final class MainActionCardProvider extends OnboardingPageProvider {
    public static final Companion Companion = new Companion();
    /**
     * Shared key for this page type.
     */
    public static final OnboardingPageKey PAGE_KEY = new OnboardingPageKey("LorroRen.OnboardingPage.MainActionCard", 1);

    @Override
    public final ConditionValue decodeParams(JsonElement jsonElement) {
        Checks.parameterNotNull(jsonElement, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope bindingScope = AppContextProvider.current();
        Object[] noArgs = new Object[0];
        // Fetches the default-qualified JsonCodec from the current scope with an empty parameter
        // list; the lookup repeats on every decode.
        JsonCodec codec = (JsonCodec) DependencyHelper.unwrap(bindingScope.get(Reflection.factory.classOf(JsonCodec.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(noArgs, 0))));
        Object decoded;
        try {
            decoded = codec.decodeElement(MainActionCardData.Companion.serializer(), jsonElement);
        } catch (DecodeException exception) {
            // A decode failure is logged with the companion's class and the exception message,
            // then rethrown so the caller still sees it.
            Logger.report(AppContextProvider.current().logger(), Concat.join("JsonElement decoding of ", companion.getClass(), " went wrong: ", exception.getMessage()), null, new Object[0], 6);
            throw exception;
        }
        return (MainActionCardData) decoded;
    }

    @Override
    public final OnboardingPage createPage(ConditionValue conditionValue, String pageId) throws NoSuchMethodException {
        // A ConditionValue of any other type makes this cast throw before the null checks run.
        MainActionCardData mainActionCardData = (MainActionCardData) conditionValue;
        Checks.parameterNotNull(mainActionCardData, "params");
        Checks.parameterNotNull(pageId, "pageId");
        Object refs = MainActionCardFragment.propertyReferences;
        // Copies the card fields into layout data and pairs the page id with the analytics data as
        // the page's own layout data.
        return new MainActionCardFragment(new MainActionCardLayoutData(mainActionCardData.title, mainActionCardData.text, mainActionCardData.backgroundImage, mainActionCardData.mainButton, mainActionCardData.skipButton, new OnboardingPageLayoutData(pageId, mainActionCardData.analytics)));
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    public static final class Companion {}
}
