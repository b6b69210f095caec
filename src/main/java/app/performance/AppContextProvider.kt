package app.performance

import android.content.Context
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import scope.BindingScope

/**
 * The app's context as ProviderBindings(3) builds it; its companion is the global accessor of the
 * app's container. The shrinker merged Firebase Performance's log wrapper into this class: the
 * instance that [PerformanceLogger] creates with a kind, and shares as [sharedInstance], holds nothing;
 * and Play services' SafeParcelWriter (writeHeader...writeString).
 */
class AppContextProvider(
    val json: Se.b_2?,
    val context: Context?,
    val appSettings: AppSettings?,
    val singleThreadScope: CoroutineScope?,
) {
    constructor(kind: Int) : this(null, null, null, null)

    companion object {
        /** The app's time zone, as the container binds it. */
        @JvmStatic
        fun timeZoneProvider(): app.timezone.TimeZoneProvider = di.get()

        @JvmField
        var sharedInstance: AppContextProvider? = null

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
        fun rootScope(): BindingScope = scope()

        @JvmStatic
        fun appScope(): BindingScope = scope()

        @JvmStatic
        fun getContainer(): BindingScope = scope()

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

        @JvmStatic
        fun themeContext(): BindingScope = scope()

        /** Play services' SafeParcelWriter, which the shrinker merged in: a field header of id and size. */
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            if (size >= 0xFFFF) {
                parcel.writeInt(id or -0x10000)
                parcel.writeInt(size)
            } else {
                parcel.writeInt(size shl 16 or id)
            }
        }

        /** Begins a field of id whose size [finishHeader] fills in; returns where its data starts. */
        @JvmStatic
        fun beginHeader(parcel: Parcel, id: Int): Int {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            // A null field is left out, as the writer leaves it out when told not to write nulls.
            binder?.let { SafeParcelWriter.writeIBinder(parcel, id, it, false) }
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            value?.let { SafeParcelWriter.writeParcelable(parcel, id, it, flags, false) }
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            value?.let { SafeParcelWriter.writeString(parcel, id, it, false) }
        }

        /** Compose's changed flags of a recomposing call, as the renamed code calls it. */
        @JvmStatic
        fun updateChangedFlags(flags: Int): Int = Q5.b_2.F(flags)
    }
}
