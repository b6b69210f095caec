/*
 * Adapts the registration store to the FileStorage interface. It keeps the Android context and a
 * directory name copied from the inherited registration directory. Persist calls go to the store's
 * own persist, with a file resolved from this storage and the context.
 */
package app.registration2;

import android.content.Context;

import app.storage.FileStorage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

/**
 * FileStorage backed by the registration store.
 */
public final class RegistrationFileStore extends RegistrationStore implements FileStorage {
    public final Context context;
    public final String directoryName;
    @Override
    public final String getDirectoryName() {
        return directoryName;
    }

    /** Persists to the file resolved for this storage; the given file is not used. */
    @Override
    public final Object persist(File file, Continuation<? super Unit> continuation) {
        Object directory = super.persist(FileStorage.Defaults.resolveFile(this, context), continuation);
        // A suspended parent call yields COROUTINE_SUSPENDED, which must be passed back unchanged
        // so the coroutine can resume later. Any completed result is replaced with Unit.
        return directory == CoroutineSingletons.COROUTINE_SUSPENDED ? directory : Unit.INSTANCE;
    }

    public RegistrationFileStore(Context context, NoRegistrationConfig registrationConfigurationHolder) {
        super(registrationConfigurationHolder);
        this.context = context;
        // registrationDirectory is read only after the super constructor has returned.
        this.directoryName = registrationDirectory;
    }
}
