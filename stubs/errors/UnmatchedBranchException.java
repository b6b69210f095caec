// Stand-in name for Kotlin's NoWhenBranchMatchedException, as the renamed code throws it: the real one.
package errors;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
