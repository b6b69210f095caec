/*
 * Merge step that discards the handle and the default and returns the third argument; the null
 * check throws if the handle is null.
 */
package app.storage;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class KeepSecondMerger implements Function3 {
    public static final KeepSecondMerger INSTANCE = new KeepSecondMerger();

    @Override
    public final Object invoke(Object contentManagerHandle, Object fromDefault, Object fromStorage) {
        Intrinsics.checkNotNullParameter((ContentManagerHandle) contentManagerHandle, "<unused var>");
        return fromStorage;
    }
}
