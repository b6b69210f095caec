/*
 * Picks one lazily produced value from the integer id fixed at construction: analytics keys, a
 * session manager from the app-wide resolver, a palette color, serializers for sealed hierarchies,
 * and otherwise the shared FirebaseAnalytics instance. Every branch except the Firebase one builds
 * or looks up its value anew on each invoke. The Firebase branch creates the instance once and
 * caches it in FirebaseHolder for later calls. ProviderKeys wraps an instance in a LazyKey, so
 * invoke runs only when that key's value is first needed.
 */
package app.bindings;

import qualifiers.DefaultQualifier;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allevan.app.KibaApplication;
import com.allevan.core.content.manager.State;
import com.allevan.lorroren.color.BaseColors;
import com.allevan.lorroren.filtering.FilteringPredicate;
import com.allevan.lorroren.interests.viewmodel.InterestsAction;

import functions.Function0;

import internal.Checks;
import internal.Reflection;
import internal.ReflectionFactory;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import platform.FirebaseApp;

import app.performance.AppContextProvider;
import app.serialization.SealedClassSerializer;

import firebase.FirebaseHolder;

import session.SessionManager;

import dependency.DependencyHelper;

import registration.BindingParams;

import types.TypeKey;

import analytics.AnalyticsKey;
import app.analytics.AnalyticsKeyCompanion;

public final class AnalyticsProvider implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6, including negatives, falls through
     * to the default Firebase branch.
     */
    public final int id;

    @Override // functions.Function0
    public final Object invoke() {
        Object result;
        // Each case assigns result and breaks, so the single return below serves every id.
        switch (this.id) {
            case 0:
                result = new AnalyticsKey("fan_scan/checkin_failure");
                break;
            case 1:
                result = new AnalyticsKeyCompanion("LorroRen_TabBar_currentTab ");
                break;
            case 2:
                // read only so that KibaApplication is initialized first
                int i = KibaApplication.startCount;
                // Resolves SessionManager by class with the default qualifier and an empty
                // parameter list; unwrap extracts the bound object from what resolve returns.
                result = (SessionManager) DependencyHelper.unwrap(AppContextProvider.getResolver().resolve(Reflection.factory.classOf(SessionManager.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
                break;
            case 3:
                // Reading the static Companion field initializes BaseColors before
                // Defaults.current() is read.
                BaseColors.Companion.getClass();
                result = BaseColors.Defaults.current().secondary.surface;
                break;
            case 4:
                ReflectionFactory reflectionFactory = Reflection.factory;
                // The TypeKey array and the KSerializer array are index-aligned: Applied at index
                // 0 pairs with Applied's serializer at index 0, so a subclass added to one array
                // must be added to the other at the same position.
                result = new SealedClassSerializer("com.allevan.core.content.manager.State", reflectionFactory.classOf(State.class), new TypeKey[]{reflectionFactory.classOf(State.Applied.class), reflectionFactory.classOf(State.Applying.class), reflectionFactory.classOf(State.ApplyingFailed.class), reflectionFactory.classOf(State.Cleaned.class), reflectionFactory.classOf(State.Created.class), reflectionFactory.classOf(State.Opened.class), reflectionFactory.classOf(State.Opening.class), reflectionFactory.classOf(State.OpeningFailed.class), reflectionFactory.classOf(State.Processed.class), reflectionFactory.classOf(State.Processing.class), reflectionFactory.classOf(State.ProcessingFailed.class)}, new KSerializer[]{State.Applied.$serializer.INSTANCE, State.Applying.$serializer.INSTANCE, State.ApplyingFailed.$serializer.INSTANCE, State.Cleaned.$serializer.INSTANCE, State.Created.$serializer.INSTANCE, State.Opened.$serializer.INSTANCE, State.Opening.$serializer.INSTANCE, State.OpeningFailed.$serializer.INSTANCE, State.Processed.$serializer.INSTANCE, State.Processing.$serializer.INSTANCE, State.ProcessingFailed.$serializer.INSTANCE}, new Annotation[0]);
                break;
            case 5:
                ReflectionFactory reflectionFactory2 = Reflection.factory;
                // Same index alignment as above, here for the three Result subclasses of the
                // computed predicate.
                result = new SealedClassSerializer("com.allevan.lorroren.filtering.FilteringPredicate.FilteringPredicateComputed", reflectionFactory2.classOf(FilteringPredicate.FilteringPredicateComputed.class), new TypeKey[]{reflectionFactory2.classOf(FilteringPredicate.Filter.Result.class), reflectionFactory2.classOf(FilteringPredicate.Logic.Result.class), reflectionFactory2.classOf(FilteringPredicate.Tag.Result.class)}, new KSerializer[]{FilteringPredicate.Filter.Result.$serializer.INSTANCE, FilteringPredicate.Logic.Result.$serializer.INSTANCE, FilteringPredicate.Tag.Result.$serializer.INSTANCE}, new Annotation[0]);
                break;
            case 6:
                // Built with empty subclass and serializer arrays, so this serializer registers no
                // subclasses of InterestsAction.
                result = new SealedClassSerializer("com.allevan.lorroren.interests.viewmodel.InterestsAction", Reflection.factory.classOf(InterestsAction.class), new TypeKey[0], new KSerializer[0], new Annotation[0]);
                break;
            default:
                // The unlocked check skips the lock once analytics is set; the second check under
                // the lock stops two threads that both saw null from each creating an instance.
                if (FirebaseHolder.analytics == null) {
                    synchronized (FirebaseHolder.lock) {
                        if (FirebaseHolder.analytics == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkActive();
                            FirebaseHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.context);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = FirebaseHolder.analytics;
                Checks.checkNotNull(firebaseAnalytics);
                result = firebaseAnalytics;
                break;
        }
        return result;
    }

    /**
     * The id cannot change after construction; for example, new AnalyticsProvider(0) yields a
     * fresh AnalyticsKey for the check-in failure event on every invoke.
     */
    public AnalyticsProvider(int i) {
        this.id = i;
    }
}
