/*
 * Named descriptor that also exposes the Kotlin type it expands to.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface AliasDescriptor extends NamedDescriptor {
    KotlinType getExpandedType();
}
