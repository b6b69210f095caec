/*
 * Annotated descriptor that carries the type node it projects.
 */
package app.metadata;

public interface TypeArgumentDescriptor extends AnnotatedDescriptor {
    TypeNode getTypeProjection();
}
