// Stand-in name for Kotlin's kotlin.Result, as the renamed code calls it (a_2 = Result.Failure, which Java can't name):
// Ce.i_2 turns it back into the real failure.
package Tc;

public final class o_2 {
    private o_2() {
    }

    public static final class a_2 {
        public final Throwable exception;

        public a_2(Throwable exception) {
            this.exception = exception;
        }
    }
}
