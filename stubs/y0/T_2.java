// Stand-in name for Compose UI's matrix-to-window calculator, as the renamed code implements it
// (b = calculateMatrixToWindow: fills a Compose 4x4 matrix with the view's transform to window coordinates).
package y0;

import android.view.View;

public interface T_2 {
    void b(View view, float[] matrix);
}
