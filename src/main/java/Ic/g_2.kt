package Ic

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that app.bindings2.ServiceBindings' default kind makes (on the IO dispatcher, with its own job). */
class g_2(@JvmField val scope: CoroutineScope)
