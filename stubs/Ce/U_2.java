// Stand-in name for kotlinx.coroutines' Dispatchers, as the renamed code calls it: hands on to the real one (a = Default, b = IO).
package Ce;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class U_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final Je.b_2 b = new Je.b_2(Dispatchers.getIO());
}
