/*
 * Merge step that ignores the default and returns the stored value; the reader already substitutes
 * the default when nothing is stored, so an empty key yields the default.
 */
package app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationMerger implements Function3 {
    public static final InstallationMerger INSTANCE = new InstallationMerger();

    @Override
    public final Object invoke(Object contentManagerHandle, Object fromDefault, Object fromStorage) {
        Intrinsics.checkNotNullParameter((ContentManagerHandle) contentManagerHandle, "<unused var>");
        return fromStorage;
    }
}
