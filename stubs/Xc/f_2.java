// Stand-in name for Kotlin's CoroutineContext, as the renamed code types a dispatcher field with it.
package Xc;

public interface f_2 extends kotlin.coroutines.CoroutineContext {
}
