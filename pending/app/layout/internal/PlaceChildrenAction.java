/*
 * Places the stored children when invoked as a one-argument function with a placement scope. Each
 * placeable is paired with the childSizes entry at the same index, and its cross position comes
 * from its own alignment or from the policy's b.
 */
package app.layout.internal;

public final class PlaceChildrenAction extends hd.o_2 implements gd.l_2 {
    public final v0.Y_2[] childData;

    public final D.W_2 constraints;

    public final int mainAxisTotalSize;

    /**
     * Must be at least as long as childData, since it is indexed in step with it.
     */
    public final int[] childSizes;

    public PlaceChildrenAction(v0.Y_2[] placeables, D.W_2 policy, int totalSize, int[] sizes) {
        // The argument 1 passed to the superclass matches the single scope parameter of e.
        super(1);
        this.childData = placeables;
        this.constraints = policy;
        this.mainAxisTotalSize = totalSize;
        this.childSizes = sizes;
    }

    @Override
    public final Object e(Object obj) {
        v0.Y_2.a_2 placementScope = (v0.Y_2.a_2) obj;
        v0.Y_2[] placeables = this.childData;
        int length = placeables.length;
        int sizeIndex = 0;
        int index = 0;
        while (index < length) {
            v0.Y_2 placeable = placeables[index];
            int next = index + 1;
            hd.m_2.b(placeable);
            Object parentData = placeable.b();
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            D.n_2 resolvedAlignment = rowColumnParentData != null ? rowColumnParentData.crossAxisAlignment : null;

            // The free space is mainAxisTotalSize minus placeable.w, so a total of 100 and a width
            // of 40 pass 60; RowColumnParentData always holds a null alignment, so constraints.b
            // decides for such children.
            int crossAxisPosition = resolvedAlignment != null ? resolvedAlignment.a(mainAxisTotalSize - placeable.w, Q0.j.Ltr) : constraints.b.a(mainAxisTotalSize - placeable.w);

            v0.Y_2.a_2.d(placementScope, placeable, childSizes[sizeIndex], crossAxisPosition);
            index = next;
            sizeIndex++;
        }
        return Tc.D_2.a;
    }
}
