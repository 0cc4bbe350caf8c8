/*
 * Returns a composable lambda that draws a button using the caller's Modifier plus a 48dp minimum
 * height, 12dp rounded corners and 24dp by 12dp content padding. The click handler and text style
 * are passed straight through, and both variants show the same label in normal weight.
 */
package vip.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Mode 0 builds the filled button, any other mode the outlined one.
fun PaymentTimeoutButton(
    onClick: () -> Unit,
    textStyle: TextStyle,
    mode: Int,
): @Composable (Modifier) -> Unit = { modifier ->
    val heightIn = modifier.heightIn(min = 48.dp)
    if (mode == 0) {
        Button(
            onClick = onClick,
            modifier = heightIn,
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(24.dp, 12.dp),
        ) {
            // The same label appears in the outlined branch below; change both together.
            Text("补单并获取会员", style = textStyle, fontWeight = FontWeight.Normal)
        }
    } else {
        OutlinedButton(
            onClick = onClick,
            modifier = heightIn,
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(24.dp, 12.dp),
        ) {
            Text("补单并获取会员", style = textStyle, fontWeight = FontWeight.Normal)
        }
    }
}
