// Stand-in name for a renamed class where the shrinker merged kotlinx.coroutines' flow operators
// with a night-mode check, as the renamed code calls it: Z = whether the night theme is on,
// O = flowOn, a0 = launchIn, z = callbackFlow, each handing on to the real one; and with Compose UI
// graphics' preTransform (e0: the matrix becomes other applied first, then itself), handing on to
// android.opengl.Matrix, whose column-major layout is the same array.
package y0;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class D_2 {
    private D_2() {
    }

    public static boolean Z() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static Fe.h_2 O(Flow flow, CoroutineContext context) {
        return new Fe.h_2(FlowKt.flowOn(flow, context));
    }

    public static Job a0(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Fe.b_2<T> z(Function2 block) {
        return new Fe.b_2<T>(FlowKt.callbackFlow(block));
    }

    public static void e0(float[] matrix, float[] other) {
        float[] result = new float[16];
        android.opengl.Matrix.multiplyMM(result, 0, matrix, 0, other, 0);
        System.arraycopy(result, 0, matrix, 0, 16);
    }
}
