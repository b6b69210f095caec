// Stand-in name for Retrofit's kotlinx.serialization converter factory, as the renamed code builds it
// (from a media type and a d_2.a_2): hands on to the app's own app.net.convert.SerializationConverterFactory.
package Af;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.net.convert.SerializationConverterFactory;

import lf.s_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b_2 extends Converter.Factory {
    private final SerializationConverterFactory factory;

    public b_2(s_2 contentType, d_2.a_2 serializer) {
        this.factory = new SerializationConverterFactory(contentType, serializer.format);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
