/*
 * Reserves the file that the export is written to and returns its uri together with a file path.
 * Below Android Q it creates a real file in the public Downloads sub-folder, picks an unused name,
 * and exposes the file through the app's `.personalinfo.fileprovider` authority. From Q on it
 * inserts a pending MediaStore Downloads row instead, and the returned path is only built from the
 * requested name. writeExportFile clears the pending flag after it has written the content.
 */
package privacy.ui

import android.app.Application
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/** The Downloads sub-folder that the personal-info export is written to (shown on the export dialog too). */
val PERSONAL_INFO_EXPORT_DIR = "${Environment.DIRECTORY_DOWNLOADS}/菲尼每日英语外刊/个人信息"

suspend fun prepareDownloadFile(
    application: Application,
    fileName: String
): PersonalInfoExportDestination {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "菲尼每日英语外刊/个人信息"
        )
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IOException("Downloads unavailable")
        }

        // Append a numeric suffix until an unused file name is found.
        var index = 0
        while (true) {
            // For "report.txt" the loop tries report.txt, then report_1.txt, report_2.txt and so
            // on. A name without ".txt" still gets ".txt" after its suffix.
            val candidateName = if (index == 0) {
                fileName
            } else {
                "${fileName.removeSuffix(".txt")}_$index.txt"
            }
            val file = File(directory, candidateName)
            // createNewFile returns false when the file already exists, so an existing export is
            // never overwritten; the loop moves on to the next index.
            if (file.createNewFile()) {
                return try {
                    PersonalInfoExportDestination(
                        FileProvider.getUriForFile(
                            application,
                            "${application.packageName}.personalinfo.fileprovider",
                            file
                        ),
                        file.absolutePath
                    )
                } catch (error: Exception) {
                    // If FileProvider cannot map the file to a uri, the empty file that was just
                    // created is removed before the error is rethrown.
                    file.delete()
                    throw error
                }
            }
            index++
        }
    }

    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
        put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            PERSONAL_INFO_EXPORT_DIR
        )
        // IS_PENDING = 1 keeps the new row hidden from other apps until writeExportFile sets it
        // back to 0.
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }
    val uri = application.contentResolver.insert(
        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
        values
    ) ?: throw IOException("Unable to create download")
    // This path comes from the requested fileName, not from the row that was stored.
    // writeExportFile later reads DISPLAY_NAME back to get the name that was actually stored.
    val directory = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "菲尼每日英语外刊/个人信息"
    )
    return PersonalInfoExportDestination(
        uri,
        File(directory, fileName).absolutePath
    )
}
