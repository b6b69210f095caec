/*
 * Acts as a three-argument function reference to the AssetsCache constructor: invoke casts its
 * arguments to a Context, an AssetsManager and an AssetsDefaults, in that order, and builds a new
 * cache. RecipeOverrideProvider calls the shared FACTORY after resolving those three from a
 * binding scope.
 */
package app.registry;

import app.assets.AssetsManager;
import app.assets2.AssetsCache;
import app.assets2.AssetsDefaults;

import android.content.Context;

import gd.Function3;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

public final class ContextRecipeFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * The super constructor receives the arity 3, the target class and a constructor descriptor
     * for the reference.
     */
    public static final ContextRecipeFactory FACTORY = new ContextRecipeFactory(3, AssetsCache.class, "<init>", "<init>(Landroid/content/Context;Lcom/allevan/core/asset/manager/AssetsManager;Lcom/allevan/core/asset/recipe/AssetsConfigurationHolder;)V", 0);

    public ContextRecipeFactory(int i3, Class cls, String str, String str2, int i4) {
        super(i3, cls, str, str2, i4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        AssetsManager assetsManager = (AssetsManager) obj2;
        AssetsDefaults assetsConfigurationHolder = (AssetsDefaults) obj3;
        Intrinsics.e(context, "p0");
        Intrinsics.e(assetsManager, "p1");
        Intrinsics.e(assetsConfigurationHolder, "p2");
        return new AssetsCache(context, assetsManager, assetsConfigurationHolder);
    }
}
