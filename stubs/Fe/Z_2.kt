// Stand-in name for kotlinx.coroutines' SharedFlow, as the renamed Kotlin code names it: the real type.
package Fe

typealias Z_2<T> = kotlinx.coroutines.flow.SharedFlow<T>
