// Stand-in name for Compose's ComposableLambda, as the renamed code types the content lambdas it
// hands to composables: the real one.
package lambdas;

public final class ComposableLambda {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }
}
