package app.metadata;

import Dd.G_2;

/**
 * A type node for a value that can report whether it is external.
 */
public interface ValueDescriptor extends TypeNode {
    boolean isExternal();

    G_2 getTypeRef();
}
