/*
 * Predicate over binding entries, used by ServiceBindings to gather ServiceHandle bindings. invoke
 * casts its argument to BindingEntry and rejects null. It matches when the entry key equals the
 * stored typeKey or when KeyUtils.isSubtypeOf accepts the pair.
 */
package app.servicemanager.coroutines;

import functions.Function1;

import runtime.Checks;

import kotlin.reflect.KClass;
import typeutils.KeyUtils;
import entries.BindingEntry;

public final class KeyMatchFilter implements Function1 {
    public final KClass typeKey;

    public KeyMatchFilter(KClass typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public final Object invoke(Object o) {
        BindingEntry key = (BindingEntry) o;
        Checks.checkNotNullParameter(key, "key");
        KClass entryKey = key.key;
        KClass target = this.typeKey;
        return KeyUtils.isSubtypeOf(entryKey, target) || Checks.areEqual(entryKey, target);
    }
}
