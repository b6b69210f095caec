// Stand-in name for Retrofit, as app.bindings.DependencyBindings resolves it (create = Retrofit.create): hands on to the real one.
package remote;

import retrofit2.Retrofit;

public class ScopeFactory {
    private final Retrofit retrofit;

    public ScopeFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
