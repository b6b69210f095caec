/*
 * Stores events as files in a single directory that is created once, in the constructor, from the
 * given context. Both directory operations ignore the File arguments they receive and always work
 * on that own directory, handing it to the static helpers in EventStoreBase. Each operation
 * returns the helper's suspension marker unchanged when the helper suspends, and D_2.a otherwise.
 */
package app.events.storage;

import app.bindings2.ResourceStore;

import Tc.D_2;

import android.content.Context;

import files.FileStorage;

import hd.m_2;

import java.io.File;

public final class EventFileStore extends EventStoreBase implements FileStorage {
    public final String storageName = defaultStorageName;
    public final File directory;

    public EventFileStore(Context context, ResourceStore eventDataProcessor, EventConfigurationHolder eventConfigurationHolder) {
        super(eventDataProcessor, eventConfigurationHolder);
        m_2.e(context, "context");
        m_2.e(eventDataProcessor, "eventDataProcessor");
        m_2.e(eventConfigurationHolder, "eventConfigurationHolder");
        // The directory is fixed here, so every later call to processDirectory or purgeOld works
        // on this same folder.
        this.directory = FileStorage.Companion.createDirectory(this, context);
    }

    @Override
    public final String getStorageName() {
        return this.storageName;
    }

    @Override
    public final Object processDirectory(File file, Xc.d_2<? super D_2> continuation) {
        Object processDirectory = EventStoreBase.processFiles(this, this.directory, continuation);
        // If the helper returns COROUTINE_SUSPENDED, pass it up so the caller suspends as well;
        // any other result is replaced by D_2.a.
        return processDirectory == Yc.a_2.COROUTINE_SUSPENDED ? processDirectory : D_2.a;
    }

    @Override
    public final Object purgeOld(File file, File otherFile, Xc.d_2<? super D_2> continuation) {
        File dir = this.directory;
        // The one directory is passed as both helper arguments, and neither parameter of this
        // method is used.
        Object purgeOld = EventStoreBase.purgeFiles(this, dir, dir, continuation);
        return purgeOld == Yc.a_2.COROUTINE_SUSPENDED ? purgeOld : D_2.a;
    }
}
