package repository

import android.net.Uri
import java.io.File

/** Where the editorial pages' files are: a file name's page, or null when the content has none. */
interface EditorialPageRepository {
    /** The directory of the current content's pages; none until the editorial recipe applies one. */
    var directory: File?

    fun resolveUri(fileName: String): Uri?
}
