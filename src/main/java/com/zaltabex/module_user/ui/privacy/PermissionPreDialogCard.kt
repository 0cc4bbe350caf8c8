package com.zaltabex.module_user.ui.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Screen size and orientation the permission card lays itself out for. */
data class ScreenMetrics(
    val widthDp: Int,
    val heightDp: Int,
    val isLandscape: Boolean,
    val isTablet: Boolean,
)

/** Material theme the permission card is drawn in. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** Card with the permission's name and the reason it is asked for, copied from the tip dialog. */
@Composable
fun PermissionPreDialogCard(title: String, body: String, screen: ScreenMetrics) {
    // Landscape screens get wider inner padding so the text lines stay short.
    val padding = if (screen.isLandscape || screen.isTablet) 24.dp else 20.dp
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(text = body, fontSize = 14.sp, lineHeight = 22.sp)
        }
    }
}
