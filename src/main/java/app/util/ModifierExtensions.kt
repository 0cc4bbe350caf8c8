package app.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Receiver form of [PlatformUtils.composedClickable]: a click without ripple, active when [enabled]. */
fun Modifier.composedClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    PlatformUtils.composedClickable(this, enabled, onClick)

/** Clips to a rounded rectangle whose corners have [radius] dp. */
fun Modifier.roundedClip(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

/** Call form with the radius first: clips [modifier] to a rounded rectangle of [radius] dp corners. */
fun roundedClip(radius: Int, modifier: Modifier): Modifier = modifier.roundedClip(radius.toFloat())
