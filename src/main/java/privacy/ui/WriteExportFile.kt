/*
 * Writes the export text as UTF-8 into the reserved destination and returns what was published. On
 * Q and later it reads the stored display name to build the path it reports, then clears
 * IS_PENDING so the download becomes visible. Before Q it asks the media scanner to index the file
 * at the known path. In both cases the result carries the uri, the file name and the path.
 */
package privacy.ui

import android.app.Application
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun writeExportFile(
    application: Application,
    destination: PersonalInfoExportDestination,
    content: String
): ExportedPersonalInfo {
    // If the coroutine has already been cancelled, this throws before anything is written, and the
    // caller's catch block removes the reserved file.
    currentCoroutineContext().ensureActive()
    val resolver = application.contentResolver
    val uri = destination.uri
    // Mode "wt" truncates the file, so writing again to a reused destination replaces the earlier
    // content instead of appending to it. A null stream becomes an IOException.
    resolver.openOutputStream(uri, "wt")?.use {
        it.write(content.toByteArray(Charsets.UTF_8))
        it.flush()
    } ?: throw IOException("No output stream")

    val publishedPath = destination.path
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // If the query returns a null cursor or no rows, the path reserved by prepareDownloadFile
        // is used instead.
        val displayPath = resolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                File(
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "菲尼每日英语外刊/个人信息"
                    ),
                    cursor.getString(0)
                ).absolutePath
            } else {
                null
            }
        } ?: publishedPath
        // Clear the pending flag so the file becomes visible to other apps.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        // When zero rows are updated, the file stays pending. Throwing here sends the caller into
        // its cleanup path.
        if (resolver.update(uri, values, null, null) <= 0) {
            throw IOException("Unable to publish download")
        }
        return ExportedPersonalInfo(
            uri,
            File(displayPath).name,
            displayPath
        )
    }

    // The scan callback is null, so the result below is returned without waiting for the scan to
    // finish.
    MediaScannerConnection.scanFile(
        application,
        arrayOf(publishedPath),
        arrayOf("text/plain"),
        null
    )
    return ExportedPersonalInfo(
        uri,
        File(publishedPath).name,
        publishedPath
    )
}
