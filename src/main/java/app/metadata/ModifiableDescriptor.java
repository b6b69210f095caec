/*
 * Scope descriptor with a parent FqName and a settable accessor callback function.
 */
package app.metadata;

import kotlin.jvm.functions.Function1;

public interface ModifiableDescriptor extends ScopeDescriptor {
    kotlin.reflect.jvm.internal.impl.name.FqName getParentFqName();

    void setAccessorCallback(Function1 callback);
}
