// Stand-in name for kotlinx.coroutines' launch with default arguments (launch$default), as the renamed code calls it.
package helpers;

import concurrency.TaskScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import launching.CoroutineBuilders;

public final class Launcher {
    public static Job start(TaskScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return CoroutineBuilders.launch(scope, context, start, (kotlin.jvm.functions.Function2) block, defaults);
    }
}
