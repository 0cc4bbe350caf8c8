/*
 * Wraps dialog content in a rounded, shadowed surface whose sizing depends on the phone flag. On
 * phones it measures the available space and caps the surface at 560dp wide and at the available
 * height. Otherwise it fills the width minus horizontal margins, with no height cap. Both branches
 * use the same shape, colour and elevation, and both host the content in a plain Column.
 */
package ui.mine

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reading.theme.ThemeColors

@Composable
internal fun SyncDialogSurface(
    phone: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    if (phone) {
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // maxHeight is the constraint left after the 24dp padding, so the surface never grows
            // taller than the remaining space, and content taller than that must scroll itself.
            val maxDialogHeight = maxHeight
            Surface(
                modifier = Modifier
                    .widthIn(max = 560.dp)
                    .fillMaxWidth()
                    .heightIn(max = maxDialogHeight),
                shape = RoundedCornerShape(24.dp),
                color = ThemeColors.iconTintColor,
                tonalElevation = 0.dp,
                shadowElevation = 16.dp
            ) {
                Column {
                    content()
                }
            }
        }
    } else {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            shape = RoundedCornerShape(24.dp),
            color = ThemeColors.iconTintColor,
            tonalElevation = 0.dp,
            shadowElevation = 16.dp,
            border = null
        ) {
            Column {
                content()
            }
        }
    }
}
