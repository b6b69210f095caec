/*
 * Annotated descriptor adding a type node and whether a default exists.
 */
package app.metadata;

public interface ParameterDescriptor extends AnnotatedDescriptor {
    boolean hasDefault();

    TypeNode getType();
}
