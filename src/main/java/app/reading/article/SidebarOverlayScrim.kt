/*
 * Draws a full-screen black scrim at 35% alpha and calls onDismiss when it is tapped. Container
 * extends AnimatedVisibilityScope, so it is placed inside an AnimatedVisibility block.
 */
package app.reading.article

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.composedClickable

/**
 * 边栏展开时的半透明遮罩
 */
internal class SidebarOverlayScrim{
    @Composable
    fun AnimatedVisibilityScope.Container(onDismiss: () -> Unit){
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.35f))
                .composedClickable(
                    true,
                    onClick = onDismiss
                )
        )
    }
}
