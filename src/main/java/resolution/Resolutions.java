package resolution;

import dependency.DependencyHelper;
import scope.Resolved;

/** The container's resolve results, as the onboarding pages read them. */
public final class Resolutions {
    /** The resolved value; fails when nothing is bound. */
    public static Object require(Resolved resolved) {
        return DependencyHelper.unwrap(resolved);
    }
}
