/*
 * Measures a single child with a width constraint derived from the padding, then reports a layout
 * exactly the child's size. The child is placed at the origin through a MultiActionHandler built
 * with selector 0.
 */
package app.closures;

import app.profile.ProfileFlags;
import app.unit.Constraints;
import app.collections.EmptyMap;
import app.layout.MeasureScope;
import app.layout.Measurable;
import app.layout.Placeable;

import app.functions.Function3;
import app.intrinsics.Checks;

public final class PaddedLayoutMeasure
implements Function3 {
    /**
     * Converted with toPx on each measure pass, and doubled to cover both sides.
     */
    public final float padding;

    public PaddedLayoutMeasure(float f) {
        this.padding = f;
    }

    @Override
    public final Object measure(Object object, Object object2, Object object3) {
        MeasureScope measureScope = (MeasureScope)object;
        Measurable measurable = (Measurable)object2;
        Constraints constraints = (Constraints)object3;
        Checks.checkNotNullParameter(measureScope, "$this$layout");
        Checks.checkNotNullParameter(measurable, "measurable");
        // Measure with the width widened by the padding on both sides
        Placeable placeable = measurable.measure(ProfileFlags.constrainWidth(constraints.value, measureScope.toPx(this.padding) * 2, 0));
        int n = placeable.width;
        int n2 = placeable.height;
        // The reported size equals the child's measured size, so the padding does not add to this
        // node's width or height.
        return measureScope.layout(
            n,
            n2,
            EmptyMap.INSTANCE,
            new MultiActionHandler(placeable, 0)
        );
    }
}
