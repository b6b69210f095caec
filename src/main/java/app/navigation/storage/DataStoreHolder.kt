package app.navigation.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's preferences DataStore (file "localStorage"), as `Context.dataStore by
 * preferencesDataStore(...)` compiles: its delegate ([dataStoreDelegate], `a` = getValue) and its
 * property ([properties]), which the tables read.
 */
object DataStoreHolder {
    @JvmField
    val dataStoreDelegate = Delegate(preferencesDataStore("localStorage"))

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::dataStore)

    class Delegate(private val delegate: ReadOnlyProperty<Context, DataStore<Preferences>>) {
        fun a(context: Context, property: KProperty<*>): E1.k_2<Preferences> = E1.k_2(delegate.getValue(context, property))
    }
}

private val Context.dataStore: DataStore<Preferences>
    get() = DataStoreHolder.dataStoreDelegate.a(this, DataStoreHolder.properties[0])
