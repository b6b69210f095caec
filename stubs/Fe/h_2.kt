// Stand-in name for kotlinx.coroutines' Flow, as the renamed Kotlin code names a shared flow's distinct values: the real type.
package Fe

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
