package repository

import android.net.Uri
import config.ConfigProvider
import java.io.File

/** The editorial pages among the current content's files (its editorial/ directory). */
class EditorialLocalization(val service: ConfigProvider) : EditorialPageRepository {
    @Volatile
    override var directory: File? = null

    override fun resolveUri(fileName: String): Uri? =
        directory?.let { File(it, fileName) }?.takeIf { it.isFile }?.let { Uri.fromFile(it) }
}
