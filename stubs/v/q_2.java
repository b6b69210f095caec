// A renamed type that no file holds and no library here could be matched to: what
// MultiActionLambda's kind 3 hands to h8.c_2.f. Written from that call.
package v;

public interface q_2 {
}
