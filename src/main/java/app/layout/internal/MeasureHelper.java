/*
 * Declares an axis-neutral contract for measuring and placing children: computing main-axis
 * constraints, reading a child's main and cross sizes, measuring children into a result, and
 * placing them into output positions.
 */
package app.layout.internal;

public interface MeasureHelper {



    long calculateMainAxisConstraints(int measuredMainAxisSize, int mainAxisMax, int mainAxisMin, boolean isHeightConstraint);
    int getMainAxisSize(v0.Y_2 child);
    int getCrossAxisSize(v0.Y_2 child);
    v0.I_2 measure(
            v0.Y_2[] measurables,
            v0.K_2 measureScope,
            int[] sizes,
            int measureSpec,
            int minorAxisMin,
            int[] spaceBetween,
            int minorAxisSize,
            int majorAxisMin,
            int majorAxisMax
    );
    void placeChildren(int measuredWidth, int[] children, int[] outPositions, v0.K_2 scope);
}
