package app.metadata;

import Dd.G_2;

import java.util.List;

/**
 * Property view with its backing type, const flag and ordered type arguments.
 */
public interface PropertyOwner extends AnnotatedDescriptor, ContextDescriptor {
    G_2 getBackingType();

    boolean isConst();

    List<ArgumentDescriptor> getTypeArguments();
}
