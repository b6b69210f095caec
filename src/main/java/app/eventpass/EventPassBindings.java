/*
 * Holds the object factories for the event pass feature's bindings in one class: the index given
 * at construction picks which object o builds each time it is called with a binding scope and its
 * parameters. Branches that need collaborators resolve them from that same scope, each lookup with
 * a fresh empty BindingParams and either the default D_2.a qualifier or a named one, and every
 * branch returns a newly created object.
 */
package app.eventpass;

import Ce.E_2;
import Ce.U_2;

import Ne.l_2;

import Tc.D_2;

import api.ApiService;

import registration.BindingParams;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.manager.ContentManagerSettings;
import com.allevan.lorroren.navigation.route.RouteHandler;
import com.allevan.thuzi.eventpass.initializer.EventPassFeatureInitializer;

import conditions2.ConditionSetEvaluator;
import conditions2.MetadataConditionFactory;

import onboarding.OnboardingTemplatesRepository;

import dependency.DependencyHelper;

import navigation.feature.initializer.FeatureLayoutProvider;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import lf.s_2;
import lf.u_2;

import navigation.Navigator;

import performerdata.PerformerRepository;

import performers.PerformersProvider;

import project.CurrentProjectTagProvider;

import app.rootlayout.ConcreteRootLayoutManager;
import app.rootlayout.RootLayoutState;
import app.rootlayout.SimpleModel;

import router.EventPassRouter;

import scope.BindingProvider;
import scope.BindingScope;

import session.SessionStore;

import app.storage.ContentManagerHandle;
import storage.LayoutDataLocalStorage;

import zf.C_2;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class EventPassBindings implements p_2 {
    /**
     * Fixed at construction and read on every call to o; values 0 to 8 select their own case, and
     * any other value, negative ones included, falls through to the default branch that builds the
     * C_2 object.
     */
    public final int switching_field;

    public EventPassBindings(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                BindingScope bindFeature = (BindingScope) obj;
                BindingParams it = (BindingParams) obj2;
                m_2.e(bindFeature, "$this$bindFeature");
                m_2.e(it, "it");
                // Case 0, the one EventPassModule registers, takes no collaborators and returns a
                // new initializer on each call.
                return new EventPassFeatureInitializer();
            case 1:
                BindingScope bindProvider = (BindingScope) obj;
                BindingParams it2 = (BindingParams) obj2;
                m_2.e(bindProvider, "$this$bindProvider");
                m_2.e(it2, "it");
                // The project tag comes first from CurrentProjectTagProvider; only when that
                // returns null is the run configuration's tag used, so an empty string from the
                // provider still wins over the configured one.
                String str = ((CurrentProjectTagProvider) DependencyHelper.unwrap(bindProvider.resolve(H_2.a.b(CurrentProjectTagProvider.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0))))).getProject();
                if (str == null) {
                    str = ((RunConfiguration) DependencyHelper.unwrap(bindProvider.resolve(H_2.a.b(RunConfiguration.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0))))).run.projectTag;
                }
                // The local storage is looked up under the named qualifier
                // LayoutDataLocalStorageContainer rather than the default one, so it has to be
                // bound under that name.
                return new ContentManagerHandle(str, (LayoutDataLocalStorage) DependencyHelper.unwrap(bindProvider.resolve(H_2.a.b(LayoutDataLocalStorage.class), "LayoutDataLocalStorageContainer", new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            case 2:
                BindingScope bindProvider2 = (BindingScope) obj;
                BindingParams it3 = (BindingParams) obj2;
                m_2.e(bindProvider2, "$this$bindProvider");
                m_2.e(it3, "it");
                // The router gets the route handler and navigator as resolved instances, but the
                // content manager handle as a BindingProvider over the same scope, built from the
                // class and default qualifier instead of a looked-up object.
                return new EventPassRouter((RouteHandler) DependencyHelper.unwrap(bindProvider2.resolve(H_2.a.b(RouteHandler.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (Navigator) DependencyHelper.unwrap(bindProvider2.resolve(H_2.a.b(Navigator.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0)))), new BindingProvider<ContentManagerHandle>(H_2.a.b(ContentManagerHandle.class), bindProvider2, D_2.a));
            // Cases 3 and 8 likewise use nothing from the scope and create plain new objects.
            case 3:
                m_2.e((BindingScope) obj, "$this$bindProvider");
                m_2.e((BindingParams) obj2, "it");
                return new MetadataConditionFactory();
            case 4:
                BindingScope bindProvider3 = (BindingScope) obj;
                m_2.e(bindProvider3, "$this$bindProvider");
                m_2.e((BindingParams) obj2, "it");
                // Only the run configuration's maxConcurrency value reaches the settings object;
                // nothing else from the configuration is passed.
                return new ContentManagerSettings(((RunConfiguration) DependencyHelper.unwrap(bindProvider3.resolve(H_2.a.b(RunConfiguration.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0))))).run.maxConcurrency);
            case 5:
                BindingScope bindSingleton = (BindingScope) obj;
                BindingParams it4 = (BindingParams) obj2;
                m_2.e(bindSingleton, "$this$bindSingleton");
                m_2.e(it4, "it");
                kotlin.reflect.KClass featureLayoutProviderClass = H_2.a.b(FeatureLayoutProvider.class);
                Object defaultQualifier = D_2.a;
                FeatureLayoutProvider featureLayoutProvider = (FeatureLayoutProvider) DependencyHelper.unwrap(bindSingleton.resolve(featureLayoutProviderClass, defaultQualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                OnboardingTemplatesRepository defaultConfiguration = (OnboardingTemplatesRepository) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(OnboardingTemplatesRepository.class), defaultQualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                RootLayoutState rootState = (RootLayoutState) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(RootLayoutState.class), defaultQualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                SimpleModel simpleModel = (SimpleModel) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(SimpleModel.class), defaultQualifier, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                // The root layout manager takes seven collaborators, all resolved with the default
                // qualifier except the E_2 value, which must be bound under singleThreadScope.
                return new ConcreteRootLayoutManager(featureLayoutProvider, defaultConfiguration, rootState, simpleModel, (CurrentProjectTagProvider) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(CurrentProjectTagProvider.class), defaultQualifier, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (ConditionSetEvaluator) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(ConditionSetEvaluator.class), defaultQualifier, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (E_2) DependencyHelper.unwrap(bindSingleton.resolve(H_2.a.b(E_2.class), "singleThreadScope", new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            case 6:
                BindingScope bindSingleton2 = (BindingScope) obj;
                BindingParams it5 = (BindingParams) obj2;
                m_2.e(bindSingleton2, "$this$bindSingleton");
                m_2.e(it5, "it");
                // The ApiService is whatever the b method of the resolved C_2 object returns for
                // the ApiService class.
                Object create = ((C_2) DependencyHelper.unwrap(bindSingleton2.resolve(H_2.a.b(C_2.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0))))).b(ApiService.class);
                m_2.d(create, "create(...)");
                return (ApiService) create;
            case 7:
                BindingScope bindProvider4 = (BindingScope) obj;
                BindingParams it6 = (BindingParams) obj2;
                m_2.e(bindProvider4, "$this$bindProvider");
                m_2.e(it6, "it");
                // The performers provider gets the resolved repository plus the fixed U_2.b value,
                // which is not looked up in the scope.
                return new PerformersProvider((PerformerRepository) DependencyHelper.unwrap(bindProvider4.resolve(H_2.a.b(PerformerRepository.class), D_2.a, new BindingParams(Arrays.copyOf(new Object[0], 0)))), U_2.b);
            case 8:
                BindingScope bindSingleton3 = (BindingScope) obj;
                BindingParams it7 = (BindingParams) obj2;
                m_2.e(bindSingleton3, "$this$bindSingleton");
                m_2.e(it7, "it");
                return new SessionStore();
            default:
                BindingScope bindSingleton4 = (BindingScope) obj;
                BindingParams it8 = (BindingParams) obj2;
                m_2.e(bindSingleton4, "$this$bindSingleton");
                m_2.e(it8, "it");
                // Builds the C_2 object that case 6 resolves: a builder given a fixed local base
                // URL, one converter entry for the application/json media type, and a u_2
                // instance, in that order, before c() produces the result.
                C_2.b_2 builder = new C_2.b_2();
                builder.b("https://localhost/");
                kotlin.reflect.KClass jsonClass = H_2.a.b(Se.b_2.class);
                Object defaultQualifier2 = D_2.a;
                // The object bound under the Se.b_2 class key is cast to l_2 and handed to the
                // serializer, so whatever is bound there must also be an l_2 or the cast fails.
                l_2 json = (l_2) DependencyHelper.unwrap(bindSingleton4.resolve(jsonClass, defaultQualifier2, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                Pattern pattern = s_2.d;
                s_2 mediaType = s_2.a_2.a("application/json");
                Af.d_2.a_2 serializer = new Af.d_2.a_2(json);
                builder.c.add(new Af.b_2(mediaType, serializer));
                builder.a = (u_2) DependencyHelper.unwrap(bindSingleton4.resolve(H_2.a.b(u_2.class), defaultQualifier2, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                return builder.c();
        }
    }
}
