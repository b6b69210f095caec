package app.metadata;

import xd.j0_2;

/**
 * Modifier flags: modality plus the infix, lateinit and open booleans.
 */
public interface FlagsDescriptor extends DescriptorElement {
    j0_2 getModality();

    boolean isInfix();

    boolean isLateinit();

    boolean isOpen();
}
