// Stand-in name for Retrofit's Converter (convert), and a_2 for Converter.Factory (a = requestBodyConverter,
// b = responseBodyConverter), as the renamed code implements them: hands on to the real Retrofit, the
// response body coming in as lf.B.
package zf;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public interface h_2<F, T> extends Converter<F, T> {

    abstract class a_2 extends Converter.Factory {
        public h_2<?, lf.y_2> a(Type type, Annotation[] annotations, Annotation[] methodAnnotations, C_2 retrofit) {
            return null;
        }

        public h_2<lf.B, ?> b(Type type, Annotation[] annotations, C_2 retrofit) {
            return null;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return (Converter) a(type, parameterAnnotations, methodAnnotations, new C_2(retrofit));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            h_2<lf.B, ?> converter = b(type, annotations, new C_2(retrofit));
            return converter == null ? null : body -> converter.convert(new lf.B(body));
        }
    }
}
