/*
 * Gives the cache layer a directory name and trims the cache through the base configuration's
 * trimCache. Each trim resolves its directory from the Android context. When the base call
 * suspends, that marker is passed straight back; otherwise the result becomes
 * DefaultQualifier.INSTANCE.
 */
package app.config;

import qualifiers.DefaultQualifier;

import android.content.Context;

import cache.CacheDirectoryProvider;

import intrinsics.Checks;

import java.io.File;

import coroutines.Continuation;

import suspension.CoroutineSingletons;

public final class CacheFileConfiguration extends BaseConfiguration implements CacheDirectoryProvider {
    public final Context context;
    public final String cacheDirectory;

    public CacheFileConfiguration(Context context, DefaultConfiguration configurationHolder) {
        super(configurationHolder);
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(configurationHolder, "configurationHolder");
        this.context = context;
        // directoryName is read from the base class after super(configurationHolder) has run.
        this.cacheDirectory = directoryName;
    }

    // Trims the directory resolved for this provider; the given file is not used.
    @Override
    public final Object trimCache(File file, Continuation<? super DefaultQualifier> continuation) {
        Object result = super.trimCache(CacheDirectoryProvider.Companion.resolve(this, context), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the coroutine machinery can resume the
        // call later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final String getCacheDirectory() {
        return cacheDirectory;
    }
}
