package B3;

/**
 * Stand-in for Play services' Api (renamed B3.a_2): names the API a client is built for. Its
 * options type c_2 (ApiOptions) with c_3 (NoOptions) and the shared value a. The Play services app
 * that an Api is bound to isn't on any machine here (see B3.e_2).
 */
public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    public interface c_2 {
        c_3 a = new c_3();

        final class c_3 implements c_2 {
        }
    }
}
