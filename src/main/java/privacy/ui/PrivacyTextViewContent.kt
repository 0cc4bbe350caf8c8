/*
 * Shows the given TextView through originalPrivacyView, stretched to full width with 20 dp padding
 * on all sides.
 */
package privacy.ui

import android.widget.TextView

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PrivacyTextViewContent(textView: TextView) {
    originalPrivacyView(
        textView,
        Modifier
            .fillMaxWidth()
            .padding(20.dp)
    )
}
