/*
 * Serializer for a polymorphic base class. It records the base class and any class annotations,
 * and holds its SerialDescriptor in a Lazy, so the descriptor is built on the first request rather
 * than at construction. getBaseClass and getDescriptor serve the serializer contract, and toString
 * reports the base class.
 */
package app.serialization;

import A3.H_2;

import Aa.Extensions;

import app.timeline.ui.SubtitleSupplier;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class PolymorphicSerializer<T> extends AbstractPolymorphicSerializer<T> {
    /**
     * Returned by getBaseClass and included in toString.
     */
    public final KClass<T> baseClass;
    public List<? extends Annotation> annotations;
    public final Lazy descriptorLazy;

    public PolymorphicSerializer(KClass<T> baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        // Starts empty; the annotations constructor replaces it after delegating here.
        this.annotations = EmptyList.INSTANCE;
        // Built with LazyThreadSafetyMode.PUBLICATION: concurrent first reads may each run the
        // initializer, but every reader then sees one published descriptor.
        this.descriptorLazy = H_2.o(LazyThreadSafetyMode.PUBLICATION, new SubtitleSupplier(this, 1));
    }

    public PolymorphicSerializer(KClass<T> baseClass, Annotation[] classAnnotations) {
        this(baseClass);
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        // Overwrites the empty default that this(baseClass) has just set.
        this.annotations = Extensions.asList(classAnnotations);
    }

    @Override // AbstractPolymorphicSerializer
    public final KClass<T> getBaseClass() {
        return this.baseClass;
    }

    @Override // AbstractPolymorphicSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // The first call pays for building the descriptor; later calls return the stored value.
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    public final String toString() {
        // With a base class whose string form is X, this yields
        // kotlinx.serialization.PolymorphicSerializer(baseClass: X).
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
