package repository

import android.net.Uri

/** Where the editorial pages' files are: a file name's page, or null when the content has none. */
interface EditorialPageRepository {
    fun resolveUri(fileName: String): Uri?
}
