/*
 * Builds packed constraint longs through Be.c_2 and supplies the arrangement/alignment policy for
 * a composition. One shared instance serves the default pair; any other pair is cached in the
 * composer slot.
 */
package app.layout.internal;

public final class ConstraintsUtils {
    public static final D.W_2 defaultPolicy = new D.W_2(D.a_2.a, a0.a_2.a_3.j);


    public static final long createConstraints(int minWidth, int minHeight, int minMain, boolean isHorizontal) {
        long constraints;
        if (!isHorizontal) {
            constraints = Be.c_2.a(minWidth, minHeight, 0, minMain);
        } else {
            // Sizes are capped at 262142; the remaining bound is derived from them.
            int width = Math.min(minWidth, 262142);
            // Integer.MAX_VALUE is kept as the unbounded marker rather than capped, and the limit
            // then derives from width instead.
            int height = minHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(minHeight, 262142);
            int limit = Be.c_2.i(height == Integer.MAX_VALUE ? width : height);
            // An unbounded minMain stays unbounded; otherwise it is held within limit.
            int max = minMain != Integer.MAX_VALUE ? Math.min(limit, minMain) : Integer.MAX_VALUE;
            constraints = Be.c_2.a(width, height, Math.min(limit, 0), max);
        }
        return constraints;
    }

    // Uses the shared policy for the default arrangement and alignment, otherwise keeps one in the composer.
    public static final D.W_2 rememberConstraints(D.a_2.d_2 _arrangement, a0.b_2.b_3 _alignment, O.k_2 composer, int changedFlags) {
        // Both branches reach composer.C(), which closes this group.
        composer.K(-1828509997);
        D.W_2 policy;
        if (hd.m_2.a(_arrangement, D.a_2.a) && hd.m_2.a(_alignment, a0.a_2.a_3.j)) {
            policy = defaultPolicy;
        } else {
            // For the arrangement bits 0x0E, 0 asks composer.J, 4 counts as changed outright, and
            // 2 or 6 count as unchanged; the 0x70 bits work alike for alignment, and the
            // non-short-circuit | evaluates both sides.
            boolean changed = ((changedFlags & 0x0E ^ 0x06) > 4 && composer.J(_arrangement) || (changedFlags & 0x06) == 4)
                    | ((changedFlags & 0x70 ^ 0x30) > 32 && composer.J(_alignment) || (changedFlags & 0x30) == 32);
            Object cached = composer.h();
            // A new policy is built and stored when an input changed or the slot holds
            // O.k_2.a_2.a.
            if (changed || cached == O.k_2.a_2.a) {
                cached = new D.W_2(_arrangement, _alignment);
                composer.D(cached);
            }
            policy = (D.W_2) cached;
        }
        composer.C();
        return policy;
    }

}
