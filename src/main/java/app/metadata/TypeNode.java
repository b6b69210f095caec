/*
 * Groups the type-related scope descriptors under one type and adds no members of its own.
 */
package app.metadata;

public interface TypeNode extends ScopeDescriptor {
}
