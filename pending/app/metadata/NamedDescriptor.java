package app.metadata;

/**
 * Base for descriptors whose only shared member is a name.
 */
public interface NamedDescriptor {
    Wd.f_2 getName();
}
