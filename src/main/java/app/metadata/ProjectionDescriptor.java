/*
 * Annotated descriptor with context receivers that lists its argument descriptors.
 */
package app.metadata;

import java.util.List;

public interface ProjectionDescriptor extends AnnotatedDescriptor, ContextDescriptor {
    List<ArgumentDescriptor> getArgumentList();
}
