// Stand-in name for Retrofit's kotlinx.serialization converter factory (the served converter needs a newer Retrofit):
// bodies of the given media type are read and written by the serializer of their type.
package Af;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import lf.s_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b_2 extends Converter.Factory {
    private final s_2 contentType;
    private final d_2 serializer;

    public b_2(s_2 contentType, d_2 serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        KSerializer<Object> loader = (KSerializer<Object>) SerializersKt.serializer(type);
        return body -> serializer.fromString(loader, body.string());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        KSerializer<Object> saver = (KSerializer<Object>) SerializersKt.serializer(type);
        return value -> RequestBody.create(contentType.mediaType, serializer.toString(saver, value));
    }
}
