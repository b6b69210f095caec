// Stand-in name for Retrofit's Callback, as the renamed code implements it (a = onResponse, c = onFailure).
package zf;

public interface f_2 {
    void a(d_2 call, B response);

    void c(d_2 call, Throwable t);
}
