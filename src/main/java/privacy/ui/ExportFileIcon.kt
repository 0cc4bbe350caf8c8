package privacy.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * File tile mark of the export file card: a bold "TXT" centred in the tile, in the tint colour
 * (as the decompiled tile content ExportFileCardContent.java draws it).
 */
@Composable
fun ExportFileIcon(tint: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = "TXT", color = tint, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
