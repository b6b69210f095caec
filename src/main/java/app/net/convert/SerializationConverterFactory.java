/*
 * A converter factory built from one content type and one format. For each reflected type it
 * resolves a KSerializer through o_2.Z and wraps it in a converter: ScheduledRequestHandler for
 * request bodies, GoogleVendorCallback for response bodies.
 */
package app.net.convert;

import A3.o_2;

import hd.m_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;

import lf.B;
import lf.s_2;
import lf.y_2;

import zf.C_2;
import zf.h_2;

public final class SerializationConverterFactory extends h_2.a_2 {
    public final s_2 contentType;
    public final SerializationFormat format;

    public SerializationConverterFactory(s_2 contentType, SerializationFormat.JsonSerializationFormat format) {
        this.contentType = contentType;
        this.format = format;
    }

    @Override
    public final h_2<?, y_2> a(Type type, Annotation[] annotations, Annotation[] methodAnnotations, C_2 retrofit) {
        m_2.e(type, "type");
        m_2.e(methodAnnotations, "methodAnnotations");
        m_2.e(retrofit, "retrofit");
        SerializationFormat format = this.format;
        // Calling getClass makes a null format fail here, before the serializer lookup.
        format.getClass();
        // A new lookup is done on every call; resolved serializers are not cached. The annotations
        // are not consulted, so the converter depends only on the type.
        KSerializer saver = o_2.Z(format.getJson().a(), type);
        // The content type given to the factory is passed to every request converter it creates.
        return new ScheduledRequestHandler(contentType, saver, format);
    }

    @Override
    public final h_2<B, ?> b(Type type, Annotation[] annotations, C_2 retrofit) {
        m_2.e(type, "type");
        m_2.e(annotations, "annotations");
        m_2.e(retrofit, "retrofit");
        SerializationFormat format = this.format;
        format.getClass();
        // The same lookup serves responses; the resulting KSerializer becomes the loader that
        // convert hands to deserialize.
        KSerializer loader = o_2.Z(format.getJson().a(), type);
        return new GoogleVendorCallback(loader, format);
    }
}
