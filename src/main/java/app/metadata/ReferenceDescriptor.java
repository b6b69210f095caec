/*
 * Type node that points at a KotlinType through getTypeReference.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ReferenceDescriptor extends TypeNode {
    KotlinType getTypeReference();
}
