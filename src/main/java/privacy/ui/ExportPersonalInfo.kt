/*
 * Runs a personal-info export: it checks the payload and that the account still matches the
 * current user, reserves a download destination, writes the report into it, and stores the result
 * in the view model's UI state. The destination's uri and path are kept in savedState, so a later
 * run reuses the reserved file instead of reserving another. On any failure deleteExportedFile is
 * called on the destination, cancellation is rethrown, and otherwise an error state is set.
 * clearPayload runs in every case. ExportPersonalInfo is the suspend lambda that passes its
 * captured arguments to exportPersonalInfo.
 */
package privacy.ui

import android.app.Application
import android.net.Uri
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun exportPersonalInfo(
    exporter: PersonalInfoExportViewModel,
    reportContent: String?,
    userId: Int?,
    application: Application,
    fileName: String
) {
    val savedState = exporter.savedState
    // The destination is rebuilt only when both the uri key and the path key are present. If
    // either is missing it stays null, and a new file is reserved below.
    var destination = savedState.get<String>("personal_export_destination")?.let { uri ->
        savedState.get<String>("personal_export_destination_path")?.let { path ->
            PersonalInfoExportDestination(Uri.parse(uri), path)
        }
    }

    try {
        // Blank content, a missing id, or an id different from UserIdHelper.getCurrentUserId() all
        // fail through the same IOException, which the catch block turns into the error state.
        if (
            reportContent.isNullOrBlank() ||
            userId == null ||
            userId != UserIdHelper.getCurrentUserId()
        ) {
            throw IOException("Account or export data unavailable")
        }
        if (destination == null) {
            val prepared = withContext(Dispatchers.IO) {
                // `also` assigns destination before the savedState writes run, so if a later step
                // fails the catch block still sees the reserved file and can remove it.
                prepareDownloadFile(application, fileName).also { destination = it }
            }
            savedState["personal_export_destination"] = prepared.uri.toString()
            savedState["personal_export_destination_path"] = prepared.path
        }
        val exported = withContext(Dispatchers.IO) {
            writeExportFile(application, checkNotNull(destination), reportContent)
        }
        savedState["personal_export_result_uri"] = exported.uri.toString()
        savedState["personal_export_result_name"] = exported.name
        savedState["personal_export_result_path"] = exported.path
        // A success state carries the exported file and no message. The same name, uri and path
        // are also kept in savedState above.
        exporter.mutableUiState.value = PersonalInfoExportState(false, false, exported, null)
    } catch (error: Exception) {
        // NonCancellable lets this cleanup finish even when the failure is itself a cancellation.
        // The CancellationException is rethrown only afterwards, so cancellation still propagates
        // instead of showing the error message.
        withContext(NonCancellable + Dispatchers.IO) {
            deleteExportedFile(destination, application)
        }
        if (error is CancellationException) throw error
        exporter.mutableUiState.value = PersonalInfoExportState(
            false, false, null, "导出失败，请确认下载目录可用、存储空间充足，并保持当前账号登录后重试。"
        )
    } finally {
        // This runs after success, after an error and after cancellation alike, so the payload is
        // cleared in every case.
        exporter.clearPayload()
    }
}

/**
 * The launch block PersonalInfoExportViewModel.startExport hands to the view model scope: runs
 * [exportPersonalInfo] with the saved payload, account and file name (the continuation argument
 * of the Java call is unused).
 */
class ExportPersonalInfo(
    private val exporter: PersonalInfoExportViewModel,
    private val reportContent: String?,
    private val userId: Int?,
    private val application: Application,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        exportPersonalInfo(exporter, reportContent, userId, application, fileName)
}
