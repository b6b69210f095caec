/*
 * Gives asset access on Android in two places: the app context's AssetManager for bundled assets,
 * and a cache folder named assets inside the storage directory named by the current assets
 * configuration. cleanUp lists that cache folder, so every cleanUp call also needs a configuration
 * and creates the folder if it is absent. All four constructor arguments are checked for null
 * before they are stored.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;

import app.assets2.AssetsDefaults;

import checks.Checks;

import com.allevan.core.asset.recipe.AssetsConfiguration;

import java.io.File;
import java.util.Set;

import logext.LoggerExtensions;

import logging.Logger;


import storage.StorageManager;

import text.Strings;

public final class AndroidAssetsManager implements AssetsStorage {
    public final Context appContext;
    public final AssetsDefaults configurationHolder;
    public final StorageManager storageManager;
    public final Logger logger;

    public AndroidAssetsManager(Context context, AssetsDefaults assetsConfigurationHolder, StorageManager storageManager, Logger logger) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(assetsConfigurationHolder, "assetsConfigurationHolder");
        Checks.checkParameter(storageManager, "storageManager");
        Checks.checkParameter(logger, "logger");
        this.appContext = context;
        this.configurationHolder = assetsConfigurationHolder;
        this.storageManager = storageManager;
        this.logger = logger;
    }

    public AssetManager getAssetManager() {
        AssetManager assetManager = this.appContext.getAssets();
        Checks.checkValue(assetManager, "getAssets(...)");
        return assetManager;
    }

    @Override
    public void cleanUp(Set<String> paramSet) {
        // getCacheDirectory throws MissingConfigurationException when no configuration is set.
        // listFiles returns null when the path cannot be listed, and then nothing is deleted.
        File[] files = getCacheDirectory().listFiles();
        if (files != null) {
            int i = files.length;
            for (int b = 0; b < i; b++) {
                File file = files[b];
                // Only top-level entries whose plain name is in paramSet are logged and deleted.
                // Every other entry stays. An empty set deletes nothing.
                if (paramSet.contains(file.getName())) {
                    String message = Strings.concat("Cleaned ", file.getName());
                    Object[] objArr = new Object[0];
                    LoggerExtensions.debug(this.logger, message, null, objArr, 6);
                    file.delete();
                }
            }
        }
    }

    @Override
    public File getCacheDirectory() {
        try {
            // The configuration is read again on every call, so a new directoryName moves the
            // cache folder. A null value raises the checked MissingConfigurationException.
            AssetsConfiguration value = (AssetsConfiguration) this.configurationHolder.configuration.getValue();
            if (value == null) {
                throw new AssetsException.MissingConfigurationException(null);
            }
            File directory = this.storageManager.getDirectory(value.directoryName);
            File file = new File(directory, "assets");
            // mkdirs runs on every call and its result is not read, so a folder that already
            // exists is returned as is.
            file.mkdirs();
            return file;
        } catch (Throwable th) {
            // AssetsException extends Throwable, so it is checked. sneakyThrow rethrows it, or any
            // other throwable, unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
