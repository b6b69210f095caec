/*
 * Converts ServicesConfiguration.Settings to and from a structured encoding. A start value can be
 * read in two forms: element 0 holds the start value itself, and element 1 holds a boolean that
 * maps to AT_LAUNCH or BY_USER. Decoding fails if neither element is present. Encoding always
 * writes the start form only.
 */
package com.allevan.core.services.manager;

import servicesconfig.DescriptorBuilderLambda;

import descriptors.ClassSerialDescriptor;
import descriptors.SerialDescriptors;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.serialization.SerializationException;

import kotlinjvm.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ServicesConfigurationSettingsSerializer implements KSerializer {
    private static final Companion Companion = new Companion();
    public final ClassSerialDescriptor descriptor;

    public ServicesConfigurationSettingsSerializer() {
        // The descriptor is built once per serializer and reused by every encode and decode call.
        this.descriptor = SerialDescriptors.buildClassSerialDescriptor("ServicesConfiguration.Settings", new SerialDescriptor[0], new DescriptorBuilderLambda(2));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        ClassSerialDescriptor classSerialDescriptor = this.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(classSerialDescriptor);
        ServicesConfiguration.Start start = null;
        while (true) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(classSerialDescriptor);
            // -1 is the decoder's end-of-structure signal. Decoding continues until it appears,
            // whatever order the elements arrive in.
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex == 0) {
                // An explicit start value always wins and overwrites one derived earlier from the
                // boolean. For example, startAtLaunch true followed by start BY_USER yields
                // BY_USER.
                start = compositeDecoderBeginStructure.decodeSerializableElement(classSerialDescriptor, elementIndex, ServicesConfiguration.Start.Companion.serializer(), null);
            } else if (elementIndex == 1) {
                // "startAtLaunch" only applies while no start value has been read
                if (start == null) {
                    if (compositeDecoderBeginStructure.decodeBooleanElement(classSerialDescriptor, elementIndex)) {
                        start = ServicesConfiguration.Start.AT_LAUNCH;
                    } else {
                        start = ServicesConfiguration.Start.BY_USER;
                    }
                }
            }
        }
        // If both elements are missing, start stays null and decoding fails here without ending
        // the structure.
        if (start != null) {
            compositeDecoderBeginStructure.endStructure(classSerialDescriptor);
            return new ServicesConfiguration.Settings(start);
        }
        throw new SerializationException("Either 'startAtLaunch' or 'start' must be present in ServicesConfiguration.Settings");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ServicesConfiguration.Settings settings = (ServicesConfiguration.Settings) o;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(settings, "value");
        ClassSerialDescriptor classSerialDescriptor = this.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(classSerialDescriptor);
        // Only element 0 is written, so a value that was read from the boolean form is written
        // back in the start form.
        compositeEncoderBeginStructure.encodeSerializableElement(classSerialDescriptor, 0, ServicesConfiguration.Start.Companion.serializer(), settings.start);
        compositeEncoderBeginStructure.endStructure(classSerialDescriptor);
    }

    public static final class Companion {
    }
}
