/*
 * Named descriptor adding an import name and a package given as a ClassId.
 */
package app.metadata;

public interface ImportDescriptor extends NamedDescriptor {
    kotlin.reflect.jvm.internal.impl.name.Name getImportName();

    kotlin.reflect.jvm.internal.impl.name.ClassId getPackageName();
}
