/*
 * Combines a scope descriptor with a named element and declares nothing of its own.
 */
package app.metadata;

public interface ClassDescriptor extends ScopeDescriptor, NamedElement {
}
