/*
 * Descriptor element exposing its context receiver types as an untyped ArrayList.
 */
package app.metadata;

import java.util.ArrayList;

public interface ContextDescriptor extends DescriptorElement {
    ArrayList getContextReceiverTypes();
}
