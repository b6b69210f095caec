package app.metadata;

import java.util.Collection;

public interface ScopeDescriptor extends DescriptorElement {
    /**
     * Finds one classifier by qualified name, while getClassifiers returns them all.
     */
    ClassifierDescriptor findClassifier(Wd.c_2 fqName);

    Collection<ClassifierDescriptor> getClassifiers();
}
