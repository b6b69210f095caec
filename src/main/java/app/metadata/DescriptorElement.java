package app.metadata;

/**
 * The root of the descriptor views: every descriptor element extends it.
 */
public interface DescriptorElement {
}
