package app.metadata;

import Dd.G_2;

/**
 * A type node that refers to another type through a reference.
 */
public interface ReferenceDescriptor extends TypeNode {
    G_2 getTypeReference();
}
