/*
 * Class descriptor that lists its upper bounds as type descriptors.
 */
package app.metadata;

import java.util.Collection;

public interface TypeParameterBounds extends ClassDescriptor {
    Collection<TypeDescriptor> getUpperBounds();
}
