/*
 * Type node that also reports a ClassKind through getKindInfo.
 */
package app.metadata;

public interface ConstraintDescriptor extends TypeNode {
    kotlin.reflect.jvm.internal.impl.descriptors.ClassKind getKindInfo();
}
