// A renamed type that no file holds and no library here could be matched to: MultiActionLambda's
// kind 3 hands its argument (a v.q_2) to f. Nothing creates that kind; written from that call.
package h8;

public interface c_2 {
    void f(v.q_2 value);
}
