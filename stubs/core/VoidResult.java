// Stand-in name for Kotlin's Unit, as the renamed code types a callback's result with it.
package core;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
