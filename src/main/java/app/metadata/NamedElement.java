/*
 * Descriptor element with a getName matching NamedDescriptor's, without extending that interface.
 */
package app.metadata;

public interface NamedElement extends DescriptorElement {
    kotlin.reflect.jvm.internal.impl.name.Name getName();
}
