/*
 * Root contract for anything that returns a Kotlin Name.
 */
package app.metadata;

public interface NamedDescriptor {
    kotlin.reflect.jvm.internal.impl.name.Name getName();
}
