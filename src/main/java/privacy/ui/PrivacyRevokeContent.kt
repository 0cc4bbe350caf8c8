package privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Inside of the privacy prompt surface (PrivacyPromptContent): the title, the text and a row with
 * the cancel button (only when showCancel) and the confirm button. Colours come as the packed
 * values of Color.
 */
class PrivacyRevokeContent(
    private val contentColor: Long,
    private val title: String,
    private val titleColor: Long,
    private val text: String,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val showCancel: Boolean,
    private val confirmText: String,
    private val cancelText: String,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(title, color = Color(titleColor.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(text, modifier = Modifier.padding(top = 12.dp), color = Color(contentColor.toULong()), fontSize = 14.sp)
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.End
            ) {
                if (showCancel) {
                    TextButton(onClick = onCancel) { Text(cancelText, color = Color(contentColor.toULong())) }
                }
                TextButton(onClick = onConfirm) { Text(confirmText) }
            }
        }
    }

    /** The cast holds because content is a composable lambda with no parameters. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
