/*
 * Singleton function object that constructs a RecipeOverride from an Android Context and a
 * MapsRepository, in that order, after null-checking both. RecipeOverrideProvider supplies the two
 * values from the binding scope.
 */
package app.maps;

import android.content.Context;

import gd.Function2;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

import vb.RecipeOverride;
import vb.MapsRepository;

public final class RecipeOverrideFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * The arity of 2 matches invoke's two arguments, and the superclass keeps this reflective
     * description of the constructor reference.
     */
    public static final RecipeOverrideFactory INSTANCE = new RecipeOverrideFactory(2, RecipeOverride.class, "<init>", "<init>(Landroid/content/Context;Lcom/allevan/maps/recipe/MapsRepository;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        MapsRepository mapsRepository = (MapsRepository) obj2;
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(mapsRepository, "p1");
        return new RecipeOverride(context, mapsRepository);
    }

    public RecipeOverrideFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
