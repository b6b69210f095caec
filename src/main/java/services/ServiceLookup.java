package services;

import di.Definition;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Lookups over the container's bindings. */
public final class ServiceLookup {
    private ServiceLookup() {
    }

    /** Accepts every binding of the type or of a subtype of it, whatever its qualifier. */
    public static final class MultiBindingQuery implements Function1<Definition, Boolean> {
        public final KClass<?> type;

        public MultiBindingQuery(KClass<?> type) {
            this.type = type;
        }

        @Override
        public Boolean invoke(Definition definition) {
            return JvmClassMappingKt.getJavaClass(type).isAssignableFrom(JvmClassMappingKt.getJavaClass(definition.type));
        }
    }
}
