package app.metadata;

public interface ArgumentDescriptor extends ScopeDescriptor {
    Wd.f_2 getName();

    TypeNode getArgumentType();

    /**
     * True when the argument accepts a variable number of values.
     */
    boolean isVararg();
}
