/*
 * Lays out one label and value pair, side by side when there is room and stacked otherwise. It
 * reads the maximum width of the enclosing BoxWithConstraints scope, so it must be invoked from
 * inside one.
 */
package app.ui.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import com.bumptech.glide.OooO0o_2

class AboutInformationRowLambda(private val horizontalOffset: Dp, private val density: Density, private val label: String, private val labelColor: Color, private val textStyle: TextStyle, private val value: String) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // This is the width left for the value: maxWidth minus the label column width and the 20
        // dp row gap. For example, 360 dp wide with a 120 dp label leaves 220 dp.
        val availableWidth = scope.maxWidth - horizontalOffset - 20.dp
        // The threshold is 160 dp times what OooO0o_2.OooOOO returns for the font scale and 1.0f,
        // so it depends on the font scale. When that factor is 1, 220 dp clears it and the row
        // layout is used.
        val minimumOffset = 160.dp * OooO0o_2.OooOOO(density.fontScale, 1.0f)
        // Too narrow for label and value side by side: stack them
        if (availableWidth < minimumOffset) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = label, color = labelColor, style = textStyle)
                Text(text = value, fontSize = 16.sp, lineHeight = 24.sp)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The label width is the same horizontalOffset subtracted above, so the width
                // check matches the real row.
                Text(
                    text = label,
                    modifier = Modifier.width(horizontalOffset),
                    color = labelColor,
                    style = textStyle
                )
                // Weight 1 gives the value all the width left after the label and the gap.
                Text(
                    text = value,
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            }
        }
    }
}
