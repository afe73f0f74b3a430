/*
 * Measures and empties the app's internal and external cache directories, skipping the external
 * one whenever it is null.
 */
package com.elrora.common.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

object DataCleanManager {

    /** Size of the internal and external cache directories, e.g. "1.2 MB". */
    fun getTotalCacheSize(context: Context): String =
        Formatter.formatFileSize(context, listOfNotNull(context.cacheDir, context.externalCacheDir)
            .sumOf { dir -> dir.walk().filter(File::isFile).sumOf(File::length) })

    fun clearAllCache(context: Context) {
        // Only the directories' contents are removed and the cache directories themselves stay; a
        // directory that cannot be listed yields null and is passed over.
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
