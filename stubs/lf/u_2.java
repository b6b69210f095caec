// Stand-in name for OkHttp's OkHttpClient, as the renamed code builds it: the real client.
package lf;

public class u_2 extends okhttp3.OkHttpClient {
}
