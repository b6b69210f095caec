package themectx

import kotlin.reflect.KClass
import registration.BindingParams
import scope.Resolved

/** Where the colour resolver finds its colour provider: the container ([scope.BindingScope]). */
interface ThemeContext {
    fun get(type: KClass<*>, qualifier: Any, params: BindingParams): Resolved
}
