package com.allevan.core.content.recipe

import java.io.File
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * A part of the app that a content configures; the content manager runs it while processing and
 * applying a content that enables its key. [directory] is the content's unpacked directory.
 */
interface ContentRecipe {
    val key: ContentRecipeKey

    /** Works through the recipe's part of the content before it can be applied; nothing by default. */
    suspend fun process(directory: File) {}

    /** Puts the recipe's part of the content in place. */
    suspend fun apply(directory: File)
}

/**
 * A recipe whose part is one JSON file of the content, read with [serializer]: processing checks
 * that it reads, applying puts what it reads into the recipe's holder.
 */
interface FileRecipe<T> : ContentRecipe {
    val file: String
    val serializer: DeserializationStrategy<T>

    fun put(value: T)

    fun read(directory: File): T = di.get<Json>().decodeFromString(serializer, File(directory, file).readText())

    override suspend fun process(directory: File) {
        read(directory)
    }

    override suspend fun apply(directory: File) = put(read(directory))
}
