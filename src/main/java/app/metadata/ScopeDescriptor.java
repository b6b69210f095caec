/*
 * Descriptor element that looks up one classifier by FqName or lists all of its classifiers.
 */
package app.metadata;

import java.util.Collection;

public interface ScopeDescriptor extends DescriptorElement {
    ClassifierDescriptor findClassifier(kotlin.reflect.jvm.internal.impl.name.FqName fqName);

    Collection<ClassifierDescriptor> getClassifiers();
}
