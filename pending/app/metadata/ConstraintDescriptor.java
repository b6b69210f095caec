package app.metadata;

public interface ConstraintDescriptor extends TypeNode {
    /**
     * A type node that carries kind information.
     */
    ud.l_2 getKindInfo();
}
