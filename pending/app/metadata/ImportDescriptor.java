package app.metadata;

/**
 * An import split into the imported name and its package.
 */
public interface ImportDescriptor extends NamedDescriptor {
    Wd.f_2 getImportName();

    Wd.b_2 getPackageName();
}
