// Stand-in name for kotlinx.serialization's ClassSerialDescriptorBuilder, as the renamed descriptor
// lambdas take it: element(name, descriptor, annotations, isOptional), handed on to the real builder.
package Pe;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptorBuilder {
    public final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder;

    public ClassSerialDescriptorBuilder(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public void element(String elementName, SerialDescriptor descriptor, List annotations, boolean isOptional) {
        builder.element(elementName, descriptor, annotations, isOptional);
    }
}
