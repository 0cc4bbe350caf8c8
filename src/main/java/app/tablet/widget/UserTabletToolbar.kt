/*
 * Draws a top bar with a back button and a title, followed by a thin divider. The caller decides
 * what tapping back does.
 */
@file:JvmMultifileClass
@file:JvmName("UserTabletScaffoldKt")

package app.tablet.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun UserTabletToolbar(title: String, onBack: () -> Unit) {
    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription gives accessibility services no label for this icon.
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            // The weight gives the title all the width the back button leaves, so a long title
            // stays inside the row and keeps 20dp clear of the right edge.
            Text(title, modifier = Modifier.weight(1f).padding(end = 20.dp), fontSize = 20.sp)
        }
        HorizontalDivider(thickness = 0.5.dp)
    }
}
