/*
 * Named descriptor that hands back an untyped value object.
 */
package app.metadata;

public interface ValueHolder extends NamedDescriptor {
    Object getValue();
}
