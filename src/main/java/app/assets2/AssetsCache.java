/*
 * Prepares assets by handing work to the inherited AssetsLoader.prepareAssets, with a source built
 * from the stored Android context. The constructor keeps the context and takes its path from the
 * inherited assetsPath field. prepare either passes the suspension marker up or finishes with
 * Unit.
 */
package app.assets2;

import android.content.Context;

import app.preparers.AssetsPreparer;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.assets.AssetsManager;

public final class AssetsCache extends AssetsLoader implements AssetsPreparer {

    public final Context context;

    public final String path;

    public AssetsCache(Context context, AssetsManager assetsManager, AssetsDefaults assetsConfigurationHolder) {
        super(assetsManager, assetsConfigurationHolder);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assetsManager, "assetsManager");
        Intrinsics.checkNotNullParameter(assetsConfigurationHolder, "assetsConfigurationHolder");

        this.context = context;
        // assetsPath is inherited and read after the super constructor has run, so the value it
        // set there is the one stored.
        this.path = assetsPath;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final Object prepare(File file, Continuation<? super Unit> $completion) {
        Object response = AssetsLoader.prepareAssets(this, AssetsPreparer.Companion.createSource(this, this.context), $completion);
        // If prepareAssets suspended, the COROUTINE_SUSPENDED marker is returned so the caller
        // suspends too; any other result is dropped in favour of Unit.
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : Unit.INSTANCE;
    }
}
