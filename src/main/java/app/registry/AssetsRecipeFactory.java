/*
 * Acts as a two-argument function reference to the AssetsLoader constructor: invoke casts its
 * arguments to an AssetsManager and an AssetsDefaults and builds a new loader from them.
 * RecipeProvider calls the shared FACTORY instance after resolving both arguments.
 */
package app.registry;

import app.assets.AssetsManager;
import app.assets2.AssetsDefaults;
import app.assets2.AssetsLoader;

import gd.Function2;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

public final class AssetsRecipeFactory extends FunctionReferenceImpl implements Function2 {
    public static final AssetsRecipeFactory FACTORY = new AssetsRecipeFactory(2, AssetsLoader.class, "<init>", "<init>(Lcom/allevan/core/asset/manager/AssetsManager;Lcom/allevan/core/asset/recipe/AssetsConfigurationHolder;)V", 0);

    public AssetsRecipeFactory(int i3, Class cls, String str, String str2, int i4) {
        super(i3, cls, str, str2, i4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order is manager then defaults; swapping them fails at these casts with
        // ClassCastException.
        AssetsManager assetsManager = (AssetsManager) obj;
        AssetsDefaults assetsConfigurationHolder = (AssetsDefaults) obj2;
        Intrinsics.e(assetsManager, "p0");
        Intrinsics.e(assetsConfigurationHolder, "p1");
        return new AssetsLoader(assetsManager, assetsConfigurationHolder);
    }
}
