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
}
