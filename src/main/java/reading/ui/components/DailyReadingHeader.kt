/*
 * Shows a left-aligned two-line header: a fixed bold 28sp title in the highlight color, then the
 * caller's dateText at 14sp in the selected color, with 6dp between them. The caller's modifier is
 * extended with fillMaxWidth, so the header spans the full width of its parent.
 */
package reading.ui.components

import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DailyReadingHeader(
    dateText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "每日精读",
            color = ThemeColors.highlightColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // dateText is shown exactly as passed, since no date formatting happens here.
        Text(
            text = dateText,
            color = ThemeColors.selectedColor,
            fontSize = 14.sp,
        )
    }
}
