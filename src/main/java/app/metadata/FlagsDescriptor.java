/*
 * Descriptor element reporting its Modality and its infix, lateinit and open flags.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface FlagsDescriptor extends DescriptorElement {
    Modality getModality();

    boolean isInfix();

    boolean isLateinit();

    boolean isOpen();
}
