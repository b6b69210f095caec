package app.metadata;

/**
 * A descriptor element that carries a name.
 */
public interface NamedElement extends DescriptorElement {
    Wd.f_2 getName();
}
