package app.metadata;

import Dd.G_2;

public interface AliasDescriptor extends NamedDescriptor {
    /**
     * Returns the type this alias stands for once it is expanded.
     */
    G_2 getExpandedType();
}
