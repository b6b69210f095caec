/*
 * Merge callback for registration reads. It checks that the first argument is a non-null handle,
 * drops the default passed second, and returns the third argument, the chosen value.
 */
package app.notification.registration;

import functions.Function3;

import runtime.Checks;

import app.storage.ContentManagerHandle;

public final class DefaultValueMerger implements Function3
{
    public static final DefaultValueMerger instance = new DefaultValueMerger();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        ContentManagerHandle contentManagerHandle = (ContentManagerHandle)obj;
        Checks.checkNotNullParameter(contentManagerHandle, "<unused var>");
        return obj3;
    }
}
