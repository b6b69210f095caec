// Stand-in name for OkHttp's Response, as the renamed code reads its times (F = sentRequestAtMillis,
// G = receivedResponseAtMillis): taken from the real one.
package lf;

public final class z_2 {
    public final long F;
    public final long G;

    public z_2(okhttp3.Response response) {
        this.F = response.sentRequestAtMillis();
        this.G = response.receivedResponseAtMillis();
    }
}
