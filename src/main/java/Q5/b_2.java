package Q5;

import app.performance.AppContextProvider;

/** The app's container, as the links collection's renamed code reaches it (v). */
public final class b_2 {
    private b_2() {
    }

    public static sc.a_2 v() {
        return AppContextProvider.scope();
    }
}
