/*
 * Adapts the stored account flow, turning each emitted value into an AccountInfo that maps text
 * keys to text values.
 */
package accountprovider.di

import com.allevan.lorroren.accountprovider.AccountProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonPrimitive

/** Hands each stored account value on as [AccountProvider.AccountInfo]: its entries as text. */
class AccountFlowCollector(private val downstream: FlowCollector<AccountProvider.AccountInfo>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Map, null included, gives an empty AccountInfo.
        val entries = (value as? Map<*, *>).orEmpty()
        // Primitives give their unquoted content; nested objects and arrays give their JSON text
        // through toString.
        downstream.emit(AccountProvider.AccountInfo(entries.entries.associate { (key, entry) ->
            key.toString() to ((entry as? JsonPrimitive)?.content ?: entry.toString())
        }))
    }
}
