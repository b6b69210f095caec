package app.registration2

import android.content.Context
import app.storage.FileStorage
import com.allevan.thuzi.registration.model.RegistrationData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * The authenticated attendee's registration data. A store that is a [FileStorage] persists it in
 * its file on each save and reads it back from there after a restart.
 */
abstract class RegistrationStore(@JvmField val config: NoRegistrationConfig) {
    @JvmField
    protected val registrationDirectory: String = "registration"

    @Volatile
    private var current: RegistrationData? = null

    private val storedFile: File?
        get() = (this as? FileStorage)?.let { FileStorage.Defaults.resolveFile(it, di.get<Context>()) }

    /** The data saved last, else the data persisted before; null when the attendee never authenticated. */
    val data: RegistrationData?
        get() = current ?: storedFile?.takeIf { it.exists() }?.let { Json.decodeFromString(RegistrationData.serializer(), it.readText()) }
            ?.also { current = it }

    /**
     * Keeps [data], links the device to its attendee, keeps the attendee's first name and pass where the event pass
     * reads them and the attendee as the account that the account provider follows.
     */
    fun save(data: RegistrationData) {
        current = data
        val handle = di.get<app.storage.ContentManagerHandle>()
        val storage = Aa.thuziStorage(handle)
        storage.deviceLink.set(data.attendeeId)
        storage.userFirstName.set(data.firstName)
        storage.barcodeValue.set(data.barcodeValue)
        Aa.L(handle.manager).k().value.set(Json.encodeToJsonElement(RegistrationData.serializer(), data).jsonObject)
        val file = storedFile ?: return
        runBlocking { persist(file) }
    }

    open suspend fun persist(file: File) = withContext(Dispatchers.IO) {
        file.writeText(Json.encodeToString(RegistrationData.serializer(), current ?: return@withContext))
    }
}
