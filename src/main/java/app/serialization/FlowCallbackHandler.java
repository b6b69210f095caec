/*
 * Bundles four unrelated callbacks into one Function1: kind picks the behaviour, and owner holds
 * the object that behaviour works on. Kind 0 adds one descriptor element per entry of a
 * serializer's map. Kind 1 handles registration page responses by saving data, publishing remote
 * state and navigating on. Kind 2 steps a bottom sheet back one state per back press, and any
 * other kind tests content items against a set of ids. postMessage is the web page's entry point:
 * it decodes each message and replays it through invoke on the main thread.
 */
package app.serialization;

import Aa.Extensions;

import logging.Logger;

import Be.ProfileFlags;

import J3.Logging;

import text.StringFormatter;

import Qb.ThuziStorage;

import T0.FragmentAction;

import Ub.RegistrationViewModel;

import Z9.PageIdUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.W_2;

import app.performance.AppContextProvider;
import app.registration.ui.RegistrationFragment;
import app.storage.ContentManagerHandle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allevan.core.remotestate.RemoteStateEntry;
import com.allevan.core.remotestate.RemoteStateKt;
import com.allevan.lorroren.navigation.feature.info.FeatureInfo;
import com.allevan.lorroren.navigation.route.FeatureRouter;
import com.allevan.thuzi.localstorage.ThuziState;
import com.allevan.thuzi.models.DispatchedThuziState;
import com.allevan.thuzi.registration.initializer.RegistrationLayoutData;
import com.allevan.thuzi.registration.model.RegistrationData;
import com.allevan.thuzi.registration.model.RegistrationResponse;

import f7.JsonDecoding;

import hd.H_2;
import hd.I_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import qb.BottomSheetFragment;

import sc.ThemeContext;

import dependency.DependencyHelper;

import ub.ContentItem;

import registration.BindingParams;

import scope.BindingScope;

/**
 * The result type depends on kind: Unit for kinds 0 to 2, and a Boolean for every other kind.
 */
public final class FlowCallbackHandler implements Function1 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 selects the id filter.
     */
    public final int kind;
    /**
     * Its runtime type must suit kind: a g_2 for 0, a RegistrationFragment for 1, a
     * BottomSheetFragment for 2 and a Set of ids otherwise, or the casts in invoke throw
     * ClassCastException.
     */
    public final Object owner;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the default branch can set this; it stays false for any item that fails that
        // branch's test.
        boolean matches = false;
        switch (this.kind) {
            case 0:
                // Builds a class descriptor. The map's iteration order becomes the element order,
                // and because map keys are unique, no element name repeats.
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                g_2 serializer = (g_2) this.owner;
                Intrinsics.checkNotNullParameter(serializer, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                Iterator it = ((Set) serializer.e.entrySet()).iterator();
                // One shared empty annotation list serves every element, and each element is added
                // as required rather than optional.
                EmptyList emptyAnnotations = EmptyList.INSTANCE;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    builder.element((String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor(), emptyAnnotations, false);
                }
                return Unit.INSTANCE;
            case 1:
                RegistrationResponse response = (RegistrationResponse) obj;
                RegistrationFragment.Companion companion = RegistrationFragment.Companion;
                RegistrationFragment registrationFragment = (RegistrationFragment) this.owner;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // Only three type strings have any effect; any other type, or a matching hash
                // whose equals check fails, returns Unit without doing anything.
                String str = response.type;
                // Dispatches on the registration event type by its hash first.
                int hashCode = str.hashCode();
                // Both handled paths read the view model through this reference.
                W_2 viewModelLazy = registrationFragment::getViewModel;
                if (hashCode != -2132673077) {
                    if (hashCode != 1234870383) {
                        // The attendeeAuthenticated path decodes the payload, tracks the event,
                        // saves the data, publishes remote state and then signals completion.
                        if (hashCode != 1810109845 || !str.equals("attendeeAuthenticated")) {
                            return Unit.INSTANCE;
                        }
                        JsonDecoding.Companion decodingTag = JsonDecoding.Companion;
                        JsonElement payload = response.payload;
                        BindingScope dataScope = AppContextProvider.current();
                        Object[] dataParams = new Object[0];
                        Unit unit = Unit.INSTANCE;
                        I_2 reflectionFactory = H_2.a;
                        KClass dataJsonClass = reflectionFactory.b(Json.class);
                        Object[] dataParamsCopy = Arrays.copyOf(dataParams, 0);
                        // The Json instance is resolved from the current binding scope with no
                        // parameters, not taken from Json.Default.
                        Json dataJson = (Json) DependencyHelper.unwrap(dataScope.resolve(dataJsonClass, unit, new BindingParams(dataParamsCopy)));
                        Object decodedData;
                        try {
                            decodedData = dataJson.decodeFromJsonElement(RegistrationData.Companion.serializer(), payload);
                        } catch (SerializationException exception) {
                            Logging.error(AppContextProvider.current().getLogger(),
                                    StringFormatter.concat("JsonElement decoding of ", decodingTag.getClass(), " went wrong: ",
                                    exception.getMessage()), null, new Object[0], 6);
                            throw exception;
                        }
                        RegistrationData registrationData = (RegistrationData) decodedData;
                        ThemeContext appContext = AppContextProvider.current();
                        RegistrationLayoutData registrationLayoutData = (RegistrationLayoutData) registrationFragment.getLayoutData();
                        FeatureInfo layoutFeatureInfo = registrationLayoutData.featureInfo;
                        RegistrationLayoutData.Params.Analytics analytics;
                        // Analytics metadata is optional: missing feature info, missing params or
                        // any failure while parsing them leaves it null, and registration
                        // continues.
                        if (layoutFeatureInfo != null) {
                            JsonElement params = layoutFeatureInfo.params;
                            if (params != null) {
                                try {
                                    BindingScope paramsScope = AppContextProvider.current();
                                    Object[] paramsArguments = new Object[0];
                                    KClass paramsJsonClass = reflectionFactory.b(Json.class);
                                    Object[] paramsArgumentsCopy = Arrays.copyOf(paramsArguments, 0);
                                    Json paramsJson = (Json) DependencyHelper.unwrap(paramsScope.resolve(paramsJsonClass, unit, new BindingParams(paramsArgumentsCopy)));
                                    Object decodedParams;
                                    try {
                                        decodedParams = paramsJson.decodeFromJsonElement(RegistrationLayoutData.Params.Companion.serializer(), params);
                                    } catch (SerializationException exception) {
                                        Logger logger = AppContextProvider.current().getLogger();
                                        Class tagClass = decodingTag.getClass();
                                        String message = exception.getMessage();
                                        Logging.error(logger, "JsonElement decoding of " + tagClass + " went wrong: " + message,
                                                null, new Object[0], 6);
                                        throw exception;
                                    }
                                    analytics = ((RegistrationLayoutData.Params) decodedParams).analytics;
                                } catch (Throwable throwable) {
                                    Logging.error(AppContextProvider.current().getLogger(), "Error parsing FeatureParamsAnalytics " + registrationLayoutData.identifier, throwable,
                                            new Object[0], 2);
                                    analytics = null;
                                }
                            } else {
                                analytics = null;
                            }
                        } else {
                            analytics = null;
                        }
                        String metadata = analytics != null ? analytics.metadata : null;
                        // The event is tracked before the save, so it is recorded even if saving
                        // later throws.
                        ProfileFlags.track(appContext, new RegistrationFragment.UserRegistrationEvent(metadata));
                        RegistrationViewModel viewModel = (RegistrationViewModel) viewModelLazy.getValue();
                        Intrinsics.checkNotNullParameter(registrationData, "registrationData");
                        // The order is save, then remote state, then the completion signal, so by
                        // the time completion is signalled the data is saved and the state is
                        // published.
                        viewModel.registrationStore.save(registrationData);
                        ThuziState thuziState = Extensions.thuziStorage(viewModel.contentManager).stateEntry().preference.get();
                        // Only the status and the details value are copied; the third argument is
                        // always an empty list here.
                        DispatchedThuziState dispatchedThuziState = new DispatchedThuziState(thuziState.status, thuziState.details.value, EmptyList.INSTANCE);
                        RemoteStateEntry.Scope project = RemoteStateEntry.Scope.PROJECT;
                        BindingScope stateScope = AppContextProvider.current();
                        Object[] stateParams = new Object[0];
                        Unit stateUnit = Unit.INSTANCE;
                        KClass stateJsonClass = H_2.a.b(Json.class);
                        Object[] stateParamsCopy = Arrays.copyOf(stateParams, 0);
                        JsonElement element = ((Json) DependencyHelper.unwrap(stateScope.resolve(stateJsonClass, stateUnit, new BindingParams(stateParamsCopy))))
                                .encodeToJsonElement(DispatchedThuziState.Companion.serializer(), dispatchedThuziState);
                        // Published under the key "thuzi" at project scope.
                        RemoteStateKt.addRemoteState(viewModel.remoteState, "thuzi", element, project, false);
                        viewModel.completion.signal();
                        return Unit.INSTANCE;
                    }
                    // activationComplete and deviceLinkingComplete both fall through to the shared
                    // activation and navigation code below.
                    if (!str.equals("activationComplete")) {
                        return Unit.INSTANCE;
                    }
                } else if (!str.equals("deviceLinkingComplete")) {
                    return Unit.INSTANCE;
                }
                ContentManagerHandle contentManager = ((RegistrationViewModel) viewModelLazy.getValue()).contentManager;
                ThuziStorage storage = Extensions.thuziStorage(contentManager);
                KProperty<Object> property = ThuziStorage.delegatedProperties[4];
                // Marks the storage as activated exactly when a device link preference is stored;
                // when that preference is null, false is written.
                storage.activatedDelegate.getValue(storage, property).set(Extensions.thuziStorage(contentManager).deviceLinkEntry().preference.get() != null);
                // Navigation takes the first route that applies: the feature router when feature
                // info exists, else the page controller when layout navigation is set, else
                // FragmentAction kind 1 on the UI thread.
                FeatureInfo featureInfo = ((RegistrationLayoutData) registrationFragment.getLayoutData()).featureInfo;
                Object navigated = null;
                if (featureInfo != null) {
                    BindingScope routerScope = AppContextProvider.current();
                    Object[] routerParams = new Object[0];
                    Unit routerUnit = Unit.INSTANCE;
                    KClass routerClass = H_2.a.b(FeatureRouter.class);
                    Object[] routerParamsCopy = Arrays.copyOf(routerParams, 0);
                    ((FeatureRouter) DependencyHelper.unwrap(routerScope.resolve(routerClass, routerUnit, new BindingParams(routerParamsCopy))))
                            .open(registrationFragment, featureInfo);
                } else {
                    if (((RegistrationLayoutData) registrationFragment.getLayoutData()).navigation != null) {
                        app.pages.PageIdHolder.PageController pageController = PageIdUtils.Companion.toPageController(registrationFragment);
                        if (pageController != null) {
                            pageController.navigate((String) registrationFragment.extraLazy.getValue(), true);
                            navigated = Unit.INSTANCE;
                        }
                    }
                    // Reached when no navigation is configured or no page controller is found; if
                    // C() returns no activity, nothing more happens.
                    if (navigated == null) {
                        Activity activity = registrationFragment.C();
                        if (activity != null) {
                            activity.runOnUiThread(new FragmentAction(registrationFragment, 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Back-press handling for the bottom sheet steps the sheet down one state per
                // press. From expanded, the first press collapses it, the second hides it and the
                // third passes the press on.
                d.m_2 callback = (d.m_2) obj;
                KProperty<Object>[] properties = BottomSheetFragment.delegatedProperties;
                BottomSheetFragment fragment = (BottomSheetFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // The states are BottomSheetBehavior constants: 3 is expanded, 4 collapsed, 5
                // hidden and 6 half expanded.
                switch (bottomSheetBehavior.getState()) {
                    case 3:
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        // Expanded moves to collapsed rather than straight to hidden.
                        bottomSheetBehavior.setState(4);
                        break;
                    case 4:
                    case 6:
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        // Collapsed and half-expanded both move to hidden.
                        bottomSheetBehavior.setState(5);
                        break;
                    default:
                        // Every other state, including hidden, dragging and settling, clears the
                        // callback's a flag and runs its c function if one is set. It then calls
                        // onBackPressed on whatever C() returns, provided that is not null.
                        callback.a = false;
                        Function0 function0 = callback.c;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        d.h_2 hostActivity = fragment.C();
                        if (hostActivity != null) {
                            hostActivity.onBackPressed();
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
            default:
                // The default kind returns true only for an Identified item whose id is missing
                // from the owner set. With owner {a, b}, an item with id c gives true and id a
                // gives false; a non-Identified or null item gives false.
                if (((ContentItem) obj) instanceof ContentItem.Identified) {
                    String id = ((ContentItem.Identified) ((ContentItem) obj)).id;
                    if (!((Set) this.owner).contains(id)) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
        }
    }

    /**
     * The registration page posts each message of its flow here, as JSON (type and payload); kind 1
     * handles it on the main thread.
     */
    @JavascriptInterface
    public final void postMessage(String message) {
        // Json.Default rejects unknown keys and malformed text, so such a message throws here on
        // the calling thread and nothing is posted.
        RegistrationResponse response = Json.Default.decodeFromString(RegistrationResponse.Companion.serializer(), message);
        // JavascriptInterface calls arrive on a WebView background thread; posting to the main
        // looper moves kind 1's fragment and UI work onto the main thread. A handler built with
        // any other kind would cast the response to that kind's argument type and throw.
        new Handler(Looper.getMainLooper()).post(() -> invoke(response));
    }

    /**
     * The owner comes first and kind second; see owner for the type each kind expects.
     */
    public FlowCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
