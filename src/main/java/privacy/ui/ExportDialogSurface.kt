/*
 * Draws the export dialog's card from values fixed at construction. The result or the error picks
 * both the middle section and what the buttons do, and every action goes through the view model's
 * clearResult. Colours arrive as packed longs and become Compose colours again by reading the same
 * bits as an unsigned value. Each button clears the shown state before passing the result on. That
 * still works because the result is held by this instance rather than read back from the view
 * model.
 */
package privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Body of the personal-info export dialog (built by PersonalInfoExportDialog; colours come as
 * packed longs). With a result: header, file card and save-location card, then "share" and
 * "open file"; with an error: header and the message, then "close" and "retry". Every button
 * first drops the shown result or error.
 */
class ExportDialogSurface(
    private val titleColor: Long,
    private val containerColor: Long,
    private val accentColor: Long,
    private val result: ExportedPersonalInfo?,
    private val viewModel: PersonalInfoExportViewModel,
    private val error: String?,
    private val onOpenFolder: () -> Unit,
    private val onRetry: () -> Unit,
    private val onCopyPath: (String) -> Unit,
    private val onShare: (ExportedPersonalInfo) -> Unit,
    private val onOpen: (ExportedPersonalInfo) -> Unit,
) : @Composable () -> Unit {
    /** This body as a composable lambda, the Function2 the Java dialog host (PersonalInfoExportDialog) hands on. */
    val content: @Composable () -> Unit get() = { invoke() }

    @Composable
    override fun invoke() {
        // Color(ULong) reads the long as a Color's packed bits, not as an ARGB number.
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = Color(containerColor.toULong()),
            contentColor = Color(titleColor.toULong()),
        ) {
            Column {
                // The header learns whether a result is shown, and its close action is
                // clearResult.
                ExportDialogHeader(result != null, viewModel::clearResult)
                HorizontalDivider(thickness = 0.5.dp)
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // A result wins over an error; when both are null, an empty text is shown.
                    if (result != null) {
                        ExportFileCard(result.name)
                        // The copy action passes on only the result's path.
                        ExportLocationCard(onOpenFolder) { onCopyPath(result.path) }
                    } else {
                        Text(text = error.orEmpty(), fontSize = 16.sp, lineHeight = 26.sp)
                    }
                }
                // Both buttons take weight 1, so they split the row evenly after the 12 dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // With a result this shares it; with an error it only clears the shown state.
                    // Label kind 0 marks the left button.
                    OutlinedButton(
                        onClick = {
                            viewModel.clearResult()
                            if (result != null) onShare(result)
                        },
                        modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                    ) { ExportDialogButtonLabel(result, 0).invoke(this, currentComposer, 0) }
                    // Clearing first still leaves the captured result for onOpen. When there is an
                    // error, this button runs onRetry instead.
                    Button(
                        onClick = {
                            viewModel.clearResult()
                            if (result != null) onOpen(result) else onRetry()
                        },
                        modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(accentColor.toULong())),
                    ) { ExportDialogButtonLabel(result, 1).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}
