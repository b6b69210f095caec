/*
 * Type node adding an external flag and a referenced KotlinType.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ValueDescriptor extends TypeNode {
    boolean isExternal();

    KotlinType getTypeRef();
}
