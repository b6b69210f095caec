/*
 * Merge callback for token reads. After a not-null check on the handle argument, it ignores the
 * second argument and returns the third unchanged, which is the decoded or default token.
 */
package app.notification.registration;

import functions.Function3;

import runtime.Checks;

import app.storage.ContentManagerHandle;

public final class DefaultStringMerger implements Function3
{
    public static final DefaultStringMerger instance = new DefaultStringMerger();

    @Override
    public final Object invoke(Object contentManagerHandle, Object str, Object str2)
    {
        ContentManagerHandle contentManagerHandle2 = (ContentManagerHandle)contentManagerHandle;
        // The third argument is the value the read action has already chosen, either decoded from
        // storage or the default; it is kept as is.
        Object maybeValue = str2;
        Checks.checkNotNullParameter(contentManagerHandle2, "<unused var>");
        return maybeValue;
    }
}
