/*
 * Holds per-child row/column data: weight 0 and fill true by default, with a cross-axis alignment
 * fixed at null. Instances compare, hash and print by those three values.
 */
package app.layout.internal;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public final D.n_2 crossAxisAlignment = null;

    public RowColumnParentData() {
        this(0);
    }

    /**
     * mask is ignored, so both constructors give the defaults.
     */
    public RowColumnParentData(int mask) {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0 || this.fill != rowColumnParentData.fill) {
            return false;
        }
        if (!hd.m_2.a(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
            return false;
        }
        if (!hd.m_2.a(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The defaults trace as combineHash(0, 31, true) = 1231 * 31 = 38161, plus 0 for the null
        // alignment, times 31 = 1182991.
        int combineHash = HashUtils.combineHash(Float.hashCode(this.weight) * 31, 31, this.fill);
        D.n_2 alignment = this.crossAxisAlignment;
        return (combineHash + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
