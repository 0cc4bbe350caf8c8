/*
 * Draws one payment-method row: a 24dp icon, a label that takes the leftover width, and a radio
 * button that only shows the selected flag. The row has no click handling, so taps must be handled
 * by whatever wraps it.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun VipPayOptionContent(
    iconRes: Int,
    label: String,
    selected: Boolean
) {
    Row(
        modifier = Modifier
            .heightIn(min = 56.dp)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp
        )
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
