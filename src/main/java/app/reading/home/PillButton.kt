/*
 * Draws one rounded, clickable category label for the tablet home. The caller owns the selection:
 * it passes isActive and reacts in onClick. Nothing is remembered inside the pill.
 */
package app.reading.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

/** A category pill of the tablet home: filled with the accent colour and white text when active. */
@Composable
fun PillButton(text: String, isActive: Boolean, onClick: () -> Unit) {
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the touch ripple take the pill shape. heightIn comes before padding, so the 38dp minimum
    // includes the padding. RoundedCornerShape(50) is in percent, which gives fully round ends.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(if (isActive) ThemeColors.accentColor else ThemeColors.surfaceVariantColor)
            .clickable(onClick = onClick)
            .heightIn(min = 38.dp)
            .padding(horizontal = 20.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Colour and weight switch on the same flag as the background. Inactive text uses the
        // theme's secondary colour on the surface-variant fill.
        Text(
            text = text,
            color = if (isActive) Color.White else ReadingStyles.secondaryTextColor(),
            fontSize = 14.sp,
            fontWeight = if (isActive) FontWeight.Medium else FontWeight.Normal
        )
    }
}
