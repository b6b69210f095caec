// Stand-in name for Kotlin's NoWhenBranchMatchedException, as the renamed code throws it: the real one.
package R4;

public final class q_2 extends kotlin.NoWhenBranchMatchedException {
}
