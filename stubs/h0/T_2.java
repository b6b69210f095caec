// Stand-in name for Compose UI graphics' setFrom, as the renamed code calls it (b): copies an Android
// 3x3 Matrix into a Compose 4x4 matrix (values[row * 4 + column], points as row vectors).
package h0;

import android.graphics.Matrix;

public final class T_2 {
    private T_2() {
    }

    public static void b(Matrix matrix, float[] values) {
        float[] v = new float[9];
        matrix.getValues(v);
        float[] to = {
                v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0f, v[Matrix.MPERSP_0],
                v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0f, v[Matrix.MPERSP_1],
                0f, 0f, 1f, 0f,
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0f, v[Matrix.MPERSP_2]};
        System.arraycopy(to, 0, values, 0, 16);
    }
}
