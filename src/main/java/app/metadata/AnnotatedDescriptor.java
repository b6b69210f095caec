/*
 * Combines the scope, flag and name contracts and adds an annotation visibility.
 */
package app.metadata;

public interface AnnotatedDescriptor extends ScopeDescriptor, FlagsDescriptor, NamedElement {
    kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility getAnnotationVisibility();
}
