package Q5;

import app.performance.AppContextProvider;

/** The app's container, as the links collection's renamed code reaches it (v), and Compose's changed flags of a recomposing call (F). */
public final class b_2 {
    private b_2() {
    }

    public static sc.a_2 v() {
        return AppContextProvider.scope();
    }

    /** Compose's changed flags of a recomposing call (the runtime's updateChangedFlags). */
    public static int F(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
