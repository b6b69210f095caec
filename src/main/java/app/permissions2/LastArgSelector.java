package app.permissions2;

import fn.Func3;

import app.storage.ContentManagerHandle;
import runtime.Checks;

public final class LastArgSelector implements Func3 {

    /**
     * Stateless shared instance, passed by PropertyFactory to every StoredProperty it creates.
     */
    public static final LastArgSelector INSTANCE = new LastArgSelector();

    // Ignores the handle and the second argument and hands back the third one.
    @Override
    public final Object invoke(Object handle, Object second, Object third) {
        // The handle is unused, but it must still be a ContentManagerHandle or the cast throws.
        Checks.checkParameter((ContentManagerHandle) handle, "<unused var>");
        return third;
    }
}
