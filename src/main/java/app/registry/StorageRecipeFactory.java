/*
 * Acts as a four-argument function reference to the AndroidAssetsManager constructor: invoke casts
 * its arguments to a Context, an AssetsDefaults, a StorageManager and a Logger and builds a new
 * manager from them. StorageOverrideProvider calls the shared FACTORY, whose result
 * ComponentModule registers as the AssetsStorage provider.
 */
package app.registry;

import storage.StorageManager;

import app.assets.AndroidAssetsManager;
import app.assets2.AssetsDefaults;

import android.content.Context;

import gd.Function4;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

import logging.Logger;

public final class StorageRecipeFactory extends FunctionReferenceImpl implements Function4 {
    public static final StorageRecipeFactory FACTORY = new StorageRecipeFactory(4, AndroidAssetsManager.class, "<init>", "<init>(Landroid/content/Context;Lcom/allevan/core/asset/recipe/AssetsConfigurationHolder;Lcom/allevan/toolkit/storage/StorageManager;Lcom/allevan/toolkit/logging/Logging;)V", 0);

    public StorageRecipeFactory(int i3, Class cls, String str, String str2, int i4) {
        super(i3, cls, str, str2, i4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Callers must keep this exact order; a misplaced argument fails with ClassCastException
        // at the matching cast.
        Context context = (Context) obj;
        AssetsDefaults assetsConfigurationHolder = (AssetsDefaults) obj2;
        StorageManager storageManager = (StorageManager) obj3;
        Logger logging = (Logger) obj4;
        Intrinsics.e(context, "p0");
        Intrinsics.e(assetsConfigurationHolder, "p1");
        Intrinsics.e(storageManager, "p2");
        Intrinsics.e(logging, "p3");
        return new AndroidAssetsManager(context, assetsConfigurationHolder, storageManager, logging);
    }
}
