/*
 * Descriptor element exposing its constructors as an untyped ArrayList, its ClassId and its
 * visibility.
 */
package app.metadata;

import java.util.ArrayList;

public interface ClassifierDescriptor extends DescriptorElement {
    ArrayList getConstructors();

    kotlin.reflect.jvm.internal.impl.name.ClassId getClassId();

    kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility getVisibility();
}
