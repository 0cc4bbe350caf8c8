@file:JvmName("PdfExportSuccessDialogKt")

package app.reading.article

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Shown after an article was exported as PDF: names the saved file's path and offers to open or
 * share it. Each action, and dismissing, clears the export result that shows the dialog.
 */
@Composable
fun pdfExportSuccessDialog(path: String, onOpen: () -> Unit, onShare: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("PDF已导出") },
        text = { Text(path) },
        confirmButton = { TextButton(onClick = onOpen) { Text("打开") } },
        dismissButton = { TextButton(onClick = onShare) { Text("分享") } },
    )
}
