/*
 * Returns the file that findCachedFile reports for the key, style and font size. If there is none,
 * it returns the file that downloadToFile writes to targetFile.
 */
package com.zaltabex.module_reading.ui.article.reader

import java.io.File

class ReaderCacheFileLambda(
    cacheManager: QwenTtsPlayer,
    fileKey: String,
    style: Accent,
    fontSize: Float,
    forceRefresh: Boolean,
    targetFile: File
) {
    private val cacheManager = cacheManager
    private val fileKey = fileKey
    private val style = style
    private val fontSize = fontSize
    private val forceRefresh = forceRefresh
    private val targetFile = targetFile

    suspend operator fun invoke(): File {
        val cachedFile = cacheManager.findCachedFile(fileKey, style, fontSize)
        // A cache hit is returned even when forceRefresh is true, because that flag only reaches
        // the download.
        if (cachedFile != null) {
            return cachedFile
        }
        return cacheManager.downloadToFile(fileKey, style, fontSize, forceRefresh, targetFile)
    }
}
