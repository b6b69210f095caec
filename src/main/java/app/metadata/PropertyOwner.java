/*
 * Annotated descriptor with context receivers that adds a backing KotlinType, a const flag and
 * type arguments.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

public interface PropertyOwner extends AnnotatedDescriptor, ContextDescriptor {
    KotlinType getBackingType();

    boolean isConst();

    List<ArgumentDescriptor> getTypeArguments();
}
