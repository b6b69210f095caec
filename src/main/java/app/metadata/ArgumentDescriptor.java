/*
 * Scoped element giving a name, an argument type node and a vararg flag.
 */
package app.metadata;

public interface ArgumentDescriptor extends ScopeDescriptor {
    kotlin.reflect.jvm.internal.impl.name.Name getName();

    TypeNode getArgumentType();

    boolean isVararg();
}
