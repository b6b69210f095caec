package app.metadata;

import java.util.ArrayList;

/**
 * A classifier that exposes its constructors, class id and visibility.
 */
public interface ClassifierDescriptor extends DescriptorElement {
    ArrayList getConstructors();

    Wd.b_2 getClassId();

    Dd.t_2 getVisibility();
}
