package app.metadata;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One declaration seen through class, modifier-flag and context-receiver views.
 */
public interface DeclarationDescriptor extends ClassDescriptor, FlagsDescriptor, ContextDescriptor {
    Collection<Wd.f_2> getNamesList();

    Collection<ParameterDescriptor> getFunctions();

    ArrayList getEnumEntries();

    Collection<ProjectionDescriptor> getTypeParameterList();

    Collection<PropertyOwner> getProperties();

    Collection<TypeDescriptor> getSupertypes();

    Wd.c_2 getFqName();

    /**
     * Context receivers come wrapped in ye.h_2, unlike the plain collections above.
     */
    ye.h_2<TypeDescriptor> getContextReceivers();

    Dd.t_2 getVisibilityLevel();

    boolean isExpect();

    boolean isFun();

    boolean isInner();

    boolean isSealed();

    boolean isValue();
}
