/*
 * Lays out one section as a full-width column with 20 dp padding and 12 dp gaps: a semi-bold 18 sp
 * title above the given RecyclerView, which originalPrivacyView places at full width.
 */
package privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView

/**
 * Inside of one privacy panel: the section title above the detached list view.
 */
@Composable
fun PrivacySectionContent(title: String, recyclerView: RecyclerView) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        // The list view arrives already built; this composable only places it and sets no adapter
        // or data on it.
        originalPrivacyView(recyclerView, Modifier.fillMaxWidth())
    }
}
