package repository

import android.net.Uri
import config.ConfigProvider
import storage.StorageManager

/** The editorial pages among the app's content files (content/<file name>). */
class EditorialLocalization(val service: ConfigProvider) : EditorialPageRepository {
    override fun resolveUri(fileName: String): Uri? =
        di.get<StorageManager>().fileFor("content/$fileName").takeIf { it.isFile }?.let { Uri.fromFile(it) }
}
