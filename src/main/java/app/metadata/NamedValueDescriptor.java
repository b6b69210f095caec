/*
 * Named descriptor that also gives the KotlinType of its value.
 */
package app.metadata;

public interface NamedValueDescriptor extends NamedDescriptor {
    kotlin.reflect.jvm.internal.impl.types.KotlinType getTypeInfo();
}
