/*
 * Holds a file together with a secret string as a serializable value, writing the file through
 * FileSerializer; equality and hashing both use the two fields.
 */
package com.allevan.core.content.archive

import java.io.File
import kotlinx.serialization.Serializable
import serialization.FileSerializer

@Serializable
class ContentArchive(
    @Serializable(with = FileSerializer::class)
    val file: File,
    val secret: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentArchive) return false

        if (file != other.file) return false

        return secret == other.secret
    }

    /**
     * Combines the two field hashes with the multiplier 31, so archives that are equal always get
     * equal hash codes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = file.hashCode()
        result = 31 * result + secret.hashCode()
        return result
    }

    // The secret is left out of the string form.
    override fun toString(): String = "${ContentArchive::class.simpleName}(file=$file)"
}
