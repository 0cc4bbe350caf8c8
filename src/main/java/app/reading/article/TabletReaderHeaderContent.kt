/*
 * Lays out a tablet reader header as one row: a cropped, rounded cover on the left and a column of
 * caller content on the right. The cover size comes from the width available in the enclosing
 * BoxWithConstraints, so invoke must run in that scope. The right column takes the remaining width
 * and is never shorter than the cover.
 */
package app.reading.article

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.layout.CoverImage
import app.ui.modifier.roundedCorners

/**
 * 平板阅读页标题区：左封面 + 右信息区；右侧信息区高度不小于封面。
 */
internal class TabletReaderHeaderContent(
    private val title: String,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    fun BoxWithConstraintsScope.invoke() {
        // Uses the constraint width of the enclosing box, not the screen width.
        val effectiveClampPx = maxWidth
        val spacing = 16.dp
        // The cover takes 40% of the width left after the 16dp gap. For example, a 600dp width
        // gives (600 − 16) × 0.4 = 233.6dp wide and 233.6 / 1.52 ≈ 153.7dp tall. Below 16dp both
        // sizes clamp to zero instead of going negative.
        val coverWidth = (effectiveClampPx - spacing).coerceAtLeast(0.dp) * 0.4f
        val coverHeight = coverWidth / 1.52f
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            CoverImage(
                model = title,
                contentDescription = null,
                modifier = roundedCorners(
                    8,
                    Modifier
                        .width(coverWidth)
                        .height(coverHeight)
                ),
                contentScale = ContentScale.Crop
            )
            // The weight fills whatever width the cover and spacing leave. The minimum height is
            // applied before the padding, so the content area is at least the cover height minus
            // 8dp, and it can grow taller than the cover.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = coverHeight)
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}
