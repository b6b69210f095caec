// Stand-in name for Retrofit, as the renamed code calls it (b = create): hands on to the real one.
package zf;

import retrofit2.Retrofit;

public final class C_2 {
    public final Retrofit retrofit;

    public C_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder: b = baseUrl, c = the converter factories, a = the client, c() = build. */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final java.util.List<retrofit2.Converter.Factory> c = new java.util.ArrayList<>();
        public okhttp3.OkHttpClient a;

        public void b(String baseUrl) {
            builder.baseUrl(baseUrl);
        }

        public C_2 c() {
            if (a != null) {
                builder.client(a);
            }
            for (retrofit2.Converter.Factory factory : c) {
                builder.addConverterFactory(factory);
            }
            return new C_2(builder.build());
        }
    }
}
