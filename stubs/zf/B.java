// Stand-in name for Retrofit's Response, as the renamed code reads it in its callbacks (a = raw, b = body):
// built from the real one.
package zf;

public final class B {
    public final lf.z_2 a;
    public final Object b;

    public B(retrofit2.Response<?> response) {
        this.a = new lf.z_2(response.raw());
        this.b = response.body();
    }
}
