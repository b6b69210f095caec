package di

import scope.BindingScope

/** The application's container under the name some callers use. */
object Injection {
    @JvmStatic
    fun container(): BindingScope = rootScope
}
