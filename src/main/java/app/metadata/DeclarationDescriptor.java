/*
 * Gathers the scope, name, flag and context contracts into one declaration view. It adds the
 * declaration's members, type parameters, supertypes, qualified name, visibility level and
 * modifier flags. Members come back as typed collections, with one exception: enum entries arrive
 * as an untyped ArrayList, so callers must cast each entry themselves.
 */
package app.metadata;

import java.util.ArrayList;
import java.util.Collection;

public interface DeclarationDescriptor extends ClassDescriptor, FlagsDescriptor, ContextDescriptor {
    Collection<kotlin.reflect.jvm.internal.impl.name.Name> getNamesList();

    Collection<ParameterDescriptor> getFunctions();

    ArrayList getEnumEntries();

    Collection<ProjectionDescriptor> getTypeParameterList();

    Collection<PropertyOwner> getProperties();

    Collection<TypeDescriptor> getSupertypes();

    kotlin.reflect.jvm.internal.impl.name.FqName getFqName();

    /**
     * Context receivers come wrapped in kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue, unlike the plain collections above.
     */
    kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<TypeDescriptor> getContextReceivers();

    kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility getVisibilityLevel();

    boolean isExpect();

    boolean isFun();

    boolean isInner();

    boolean isSealed();

    boolean isValue();
}
