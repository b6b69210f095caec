package app.performance

import scope.BindingScope

/** The global accessor of the app's container. */
object AppContextProvider {
    @JvmStatic
    fun scope(): BindingScope = di.rootScope

    @JvmStatic
    fun getScope(): BindingScope = scope()

    @JvmStatic
    fun container(): BindingScope = scope()

    @JvmStatic
    fun current(): BindingScope = scope()

    @JvmStatic
    fun getInstance(): BindingScope = scope()

    @JvmStatic
    fun getRootScope(): BindingScope = scope()

    @JvmStatic
    fun appScope(): BindingScope = scope()

    @JvmStatic
    fun di(): BindingScope = scope()

    @JvmStatic
    fun resolver(): BindingScope = scope()

    @JvmStatic
    fun getResolver(): BindingScope = scope()

    @JvmStatic
    fun getAppContext(): BindingScope = scope()

    @JvmStatic
    fun get(): BindingScope = scope()

    @JvmStatic
    fun instance(): BindingScope = scope()
}
