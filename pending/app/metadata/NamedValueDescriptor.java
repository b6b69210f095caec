package app.metadata;

/**
 * A named descriptor that also exposes its type information.
 */
public interface NamedValueDescriptor extends NamedDescriptor {
    Dd.g_2 getTypeInfo();
}
