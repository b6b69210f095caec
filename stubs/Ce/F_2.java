// Stand-in name for kotlinx.coroutines' CoroutineScope(context) factory, as the renamed code calls it: hands on to the real one.
package Ce;

import kotlin.coroutines.CoroutineContext;

public final class F_2 {
    public static He.f_2 a(CoroutineContext context) {
        return new He.f_2(context);
    }
}
