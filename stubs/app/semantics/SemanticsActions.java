// Stand-in name for Compose's SemanticsActions, as app/closures' semantics blocks read it
// (onClick): the renamed code sets that key to Unit (an image card with neither a click nor a
// description), so it is a real semantics key of that name whose value is Unit; Compose's own
// OnClick key holds an accessibility action, which Unit is not.
package app.semantics;

public final class SemanticsActions {
    public static final SemanticsPropertyKey onClick = new SemanticsPropertyKey(
            new androidx.compose.ui.semantics.SemanticsPropertyKey<Object>("onClick", (parent, child) -> parent != null ? parent : child));

    private SemanticsActions() {
    }
}
