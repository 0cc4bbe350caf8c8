/*
 * Lays out one benefit comparison card with a header row holding an icon and title, then two
 * equal-width columns that set the free-tier text against the VIP text. Only the VIP column uses
 * the theme's primary color, and the free-tier label is dimmed to 60% of onSurface.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// benefit.first is the free tier text, benefit.second the VIP text
@Composable
fun VipBenefitRow(iconRes: Int, title: String, colorScheme: ColorScheme, benefit: Pair<String, String>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the icon in its own colors rather than in the default
            // content tint.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.Unspecified
            )

            // weight(1f) gives the title the width left after the 28dp icon and the 10dp gap, so a
            // long title wraps instead of pushing the icon aside.
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
        }
        // Top alignment keeps both labels level when one side's text wraps to more lines than the
        // other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both columns use weight(1f), so each gets half of the width left after the 16dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "免费版",
                    fontSize = 14.sp,
                    color = colorScheme.onSurface.copy(0.6f)
                )
                // A 22sp line height on 14sp text spaces out multi-line benefit text, and the VIP
                // text uses the same value so both sides line up.
                Text(
                    text = benefit.first,
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "VIP",
                    fontSize = 14.sp,
                    color = colorScheme.primary
                )
                Text(
                    text = benefit.second,
                    fontSize = 14.sp,
                    color = colorScheme.primary,
                    lineHeight = 22.sp
                )
            }
        }
    }
}
