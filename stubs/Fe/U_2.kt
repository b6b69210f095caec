// Stand-in name for kotlinx.coroutines' Flow, as the renamed Kotlin code names it: the real type.
package Fe

typealias U_2<T> = kotlinx.coroutines.flow.Flow<T>
