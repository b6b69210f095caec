/*
 * Shared function reference to the CanRequestAppReviewCondition constructor. invoke casts its two
 * arguments and constructs a new condition on each call.
 */
package appreview;

import com.allevan.lorroren.appreview.conditions.CanRequestAppReviewCondition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.storage.ContentManagerHandle;

import versionprovider.BuildConfigProvider;

public final class CanRequestAppReviewFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 matches the two arguments invoke takes. The owner, name and signature are metadata
     * kept by the reference; invoke does not read them.
     */
    public static final CanRequestAppReviewFactory INSTANCE = new CanRequestAppReviewFactory(2, CanRequestAppReviewCondition.class, "<init>",
            "<init>(Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/toolkit/versionprovider/BuildConfigProvider;)V",
            0);

    public CanRequestAppReviewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrongly typed argument fails here with ClassCastException; a null one fails at the
        // checks below.
        ContentManagerHandle localStorage = (ContentManagerHandle) obj;
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) obj2;
        Intrinsics.checkNotNullParameter(localStorage, "p0");
        Intrinsics.checkNotNullParameter(buildConfigProvider, "p1");
        return new CanRequestAppReviewCondition(localStorage, buildConfigProvider);
    }
}
