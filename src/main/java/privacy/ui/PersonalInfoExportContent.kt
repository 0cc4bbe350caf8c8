/*
 * Renders the body of a personal-info export dialog: a header, then a scrollable middle that shows
 * either the exported file with a save-location picker or a plain message, then a divider and a
 * row with Save and Preview buttons. Whether exportState is null decides both the middle content
 * and the header's hasExportedFile flag. Each button first hands the current exportState to the
 * caller's callback and then calls viewModel.dismiss, so the caller's handler always runs before
 * dismissal.
 */
package privacy.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The onDismiss parameter reaches only ExportLocationCard; the header dismisses through viewModel
 * instead.
 */
@Composable
fun PersonalInfoExportContent(
    message: String?,
    exportState: ExportedPersonalInfo?,
    onExportClick: (ExportedPersonalInfo?) -> Unit,
    onPreview: (ExportedPersonalInfo?) -> Unit,
    onCancel: () -> Unit,
    onFileChosen: (ExportedPersonalInfo?) -> Unit,
    onDismiss: () -> Unit,
    viewModel: PersonalInfoExportViewModel,
    borderColor: Color,
    contentColor: Color
) {
    Column {
        ExportDialogHeader(
            hasExportedFile = exportState != null,
            onDismiss = remember(viewModel) {
                viewModel::dismiss
            }
        )
        // weight with fill set to false lets this area shrink to its content yet never push the
        // divider and button row off screen; long content scrolls inside it.
        Column(
            modifier = Modifier
                .weight(1.0f, false)
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState(), enabled = true, reverseScrolling = false)
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val state = exportState
            if (state != null) {
                val exportedInfo = state
                ExportFileCard(
                    fileName = exportedInfo.name
                )
                val selectedInfo = exportedInfo
                // Keyed on both the callback and the selected info, so a new export result or
                // callback yields a fresh lambda instead of one holding an older value.
                val fileAction = remember(onFileChosen, selectedInfo) {
                    { onFileChosen(selectedInfo) }
                }
                ExportLocationCard(
                    onDismiss = onDismiss,
                    onPickLocation = fileAction
                )
            } else {
                // A null message still renders an empty Text rather than dropping the element.
                val text2 = if (message != null) { message } else { "" }
                Text(
                    text = text2,
                    color = contentColor.copy(alpha = 0.75f),
                    fontSize = 16.sp,
                    lineHeight = 26.sp
                )
            }
        }
        HorizontalDivider(
            color = contentColor.copy(alpha = 0.08f),
            thickness = 0.5.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // exportState is a key because the lambda captures it; without that key, Save could
            // pass a stale value after the state changes.
            val exportAction = remember(
                exportState,
                onExportClick,
                viewModel
            ) {
                {
                    onExportClick(exportState)
                    viewModel.dismiss()
                }
            }
            // Both buttons use weight 1 with fill, so they split the row width equally, each at
            // least 48dp tall.
            OutlinedButton(
                onClick = exportAction,
                modifier = Modifier
                    .weight(1.0f, true)
                    .heightIn(min = 48.dp),
                enabled = true,
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(
                    width = 1.dp,
                    color = borderColor.copy(alpha = 0.4f)
                )
            ) {
                Text(
                    text = "Save",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
            }
            // onCancel is a key here as well, since this lambda captures it along with the other
            // three values.
            val previewAction = remember(
                exportState,
                onPreview,
                viewModel,
                onCancel
            ) {
                {
                    // Preview runs three steps in order: the caller's preview handler, then the
                    // view model's dismiss, then onCancel.
                    onPreview(exportState)
                    viewModel.dismiss()
                    onCancel()
                }
            }
            Button(
                onClick = previewAction,
                modifier = Modifier
                    .weight(1.0f, true)
                    .heightIn(min = 48.dp),
                enabled = true,
                shape = RoundedCornerShape(12.dp)
            ) {
                Text(
                    text = "Preview",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
            }
        }
    }
}
